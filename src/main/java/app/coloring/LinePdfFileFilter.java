/*
 * Accepts names that contain "line_pdf" anywhere, matching case exactly; the directory is ignored.
 */
package app.coloring;

import app.zoom.DownloadView;

import java.io.File;
import java.io.FilenameFilter;

public final class LinePdfFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        int i = DownloadView.DEFAULT_STATE;
        return name.contains("line_pdf");
    }
}
