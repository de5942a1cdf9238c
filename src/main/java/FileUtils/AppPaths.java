/*
 * Delegates to the utility library's internal app files path on every call, so all callers share
 * one root and nothing is cached here.
 */
package FileUtils;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's root folder, under which "gc" holds each picture's zip, its unpacked files and the
 * shared images and videos: the app's internal files folder.
 */
public final class AppPaths {

    public static String getRootDir() {
        return PathUtils.getInternalAppFilesPath();
    }
}
