// RxHttp stand-in (Progress): bytes received so far and the total (-1 when the server gives no length).
package download;

/**
 * Holds no percentage, unlike Progress.
 */
public final class DownloadItem {
    public final long currentSize;
    public final long totalSize;

    public DownloadItem(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
