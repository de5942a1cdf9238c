/*
 * Accepts files whose name contains "complete" anywhere, matched case-sensitively, so
 * "image_complete.png" passes.
 */
package app.coloring;

import app.zoom.DownloadView;

import java.io.File;
import java.io.FilenameFilter;

public final class CompleteFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        int i = DownloadView.DEFAULT_STATE;
        return str.contains("complete");
    }
}
