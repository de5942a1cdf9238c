package FileUtils;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's root folder, under which "gc" holds each picture's zip, its unpacked files and the
 * shared images and videos: the app's internal files folder. Callers name it under several
 * spellings, all the same folder.
 */
public final class AppPaths {

    public static String getRootDir() {
        return PathUtils.getInternalAppFilesPath();
    }

    public static String rootDir() {
        return getRootDir();
    }

    public static String getRootPath() {
        return getRootDir();
    }

    public static String getBaseDir() {
        return getRootDir();
    }

    public static String getBasePath() {
        return getRootDir();
    }
}
