/*
 * Returns the gc folder's path under AppPaths' root as a string. The folder is not created here.
 */
package common;

import FileUtils.AppPaths;

import java.io.File;

/**
 * Where a picture is written before it is shared: the app's "gc" folder, inside the paths that
 * the app's FileProvider serves.
 */
public final class FileDirs {

    public static String getSaveDir() {
        return AppPaths.getRootDir() + File.separator + "gc";
    }
}
