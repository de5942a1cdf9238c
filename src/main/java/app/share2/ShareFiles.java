/*
 * Builds file paths under AppPaths.getRootDir()/gc for a structure's files, keyed by its md5, and
 * reads the system status bar height once in a static initializer. Every path method reads md5
 * directly, so a null md5 yields a directory literally named null.
 */
package app.share2;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;

import android.content.res.Resources;

import FileUtils.AppPaths;

import java.io.File;

public final class ShareFiles {

    public static int statusBarHeight;
    public static final Boolean disabled = false;
    public static final Boolean defaultFlag = disabled;
    public static final Boolean enabled;

    static {
        // Resources.getSystem() exposes only framework resources, so the dimension is looked up by
        // name in the android package; this runs once, when the class is first loaded.
        Resources system = Resources.getSystem();
        statusBarHeight = system.getDimensionPixelSize(
                system.getIdentifier("status_bar_height", "dimen", "android"));
        enabled = true;
    }

    public static String getStructureDir(AmusementStructure amusementStructure) {
        // File.separator and File.separatorChar give the same character; for example, root /data/x
        // and md5 ab12 produce /data/x/gc/ab12.
        return AppPaths.getRootDir() + File.separator + "gc" + File.separatorChar +
                amusementStructure.md5;
    }

    public static String getWatermarkPath() {
        return AppPaths.getRootDir() + File.separator + "gc" + File.separator + "watermark.png";
    }

    /**
     * The video sits inside the same md5 directory that getStructureDir returns, under the name
     * share_video.mp4.
     */
    public static String getShareVideoPath(AmusementStructure amusementStructure) {
        return AppPaths.getRootDir() + File.separator + "gc" + File.separator
                + amusementStructure.md5 + File.separatorChar + "share_video.mp4";
    }

    public static String getPictureIntegrationDir(AmusementStructure amusementStructure) {
        return AppPaths.getRootDir() + File.separator + "gc" + File.separatorChar +
                amusementStructure.md5 + File.separatorChar + "pictureIntegration";
    }
}
