/*
 * Accepts files whose name contains "thumb" anywhere, matched case-sensitively, so
 * "flower_thumb.jpg" passes but "Thumb.jpg" does not.
 */
package app.coloring;

import app.zoom.DownloadView;

import java.io.File;
import java.io.FilenameFilter;

public final class ThumbFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        int i = DownloadView.DEFAULT_STATE;
        return str.contains("thumb");
    }
}
