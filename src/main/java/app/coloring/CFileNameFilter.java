/*
 * Accepts any file whose name contains a lowercase "c" anywhere in it; the directory argument is
 * ignored.
 */
package app.coloring;

import app.zoom.DownloadView;

import java.io.File;
import java.io.FilenameFilter;

public final class CFileNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        int i = DownloadView.DEFAULT_STATE;
        return name.contains("c");
    }
}
