/*
 * Scans one file with the Android media scanner: construction connects, the connected callback
 * starts the scan, and completion disconnects and then notifies the listener.
 */
package media

import android.app.Activity
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanner(activity: Activity?, @JvmField val path: String, listener: ScanCompletedListener?) : MediaScannerConnection.MediaScannerConnectionClient {
    @JvmField
    val listener: ScanCompletedListener? = listener

    @JvmField
    val scanner = MediaScannerConnection(activity, this)

    init {
        scanner.connect()
    }

    override fun onMediaScannerConnected() {
        scanner.scanFile(path, null)
    }

    // uri is null when the scan failed.
    override fun onScanCompleted(path: String, uri: Uri?) {
        scanner.disconnect()

        // Runs even when the scan failed, and the listener gets no uri.
        listener?.onScanned()
    }

    interface ScanCompletedListener {
        fun onScanned()
    }
}
