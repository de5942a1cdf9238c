/*
 * Accepts file names that contain a lowercase "d", ignoring the directory argument; the match is
 * case-sensitive.
 */
package app.coloring;

import app.zoom.DownloadView;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameContainsDFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        int flags = DownloadView.DEFAULT_STATE;
        return str.contains("d");
    }
}
