/*
 * Copies an input stream to an output stream in 8 KB chunks, reporting the running byte count
 * after each chunk. Both streams are closed whether the copy completes or throws.
 */
package streams

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * An IOException from a read or write still propagates, after both streams are closed. onProgress
 * may be null, and it is never called for an empty stream.
 */
@Throws(IOException::class)
fun InputStream.copyToAndClose(outStream: OutputStream, onProgress: ((Long) -> Unit)?) {
    try {
        var totalBytesRead = 0L
        val buffer = ByteArray(8192)
        // Reads up to 8192 bytes at a time; only -1 ends the loop.
        var bytesRead = read(buffer, 0, 8192)
        while (bytesRead != -1) {
            outStream.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead

            // Receives the running total, e.g. 8192, then 16384.
            onProgress?.invoke(totalBytesRead)
            bytesRead = read(buffer, 0, 8192)
        }
    } finally {
        // Close both streams, ignoring failures.
        val closeables = arrayOf<Closeable?>(this, outStream)
        // Only IOException is ignored here; other close failures still propagate.
        for (closeable in closeables) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
