/*
 * Joins a path onto the app root directory, adding a slash only when the path lacks one: "a/b" and
 * "/a/b" both become root plus "/a/b", and null or empty gives null.
 */
package app.animation;

import android.text.TextUtils;

import FileUtils.AppPaths;

public final class PathUtils {
    public static String resolvePath(String path) {
        if (TextUtils.isEmpty(path)) return null;
        String base = AppPaths.getRootDir();
        return path.startsWith("/") ? base + path : base + "/" + path;
    }
}
