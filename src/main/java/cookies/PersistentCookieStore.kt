package cookies

import byteio.ByteSource
import byteio.ByteStreams
import diskcache.DiskCache
import textutil.Objects2
import web.RequestUrl
import web.StoredCookie
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Persists accepted cookies.
 *
 * <h3>Persistence format</h3>
 *
 * The serialized form of this store is an integer indicating the number of cookies to follow.
 * Each cookie's string follows, ended by a newline byte.
 */
class PersistentCookieStore(@JvmField val directory: File) : CookiePersistor {

  /**
   * 2147483647 is Int.MAX_VALUE, held as a Long.
   */
  @JvmField
  val maxAge = 2147483647L

  @JvmField
  var cache: DiskCache? = null
  @JvmField
  var entries = ConcurrentHashMap<String, StoredCookie>()

  companion object {
    /**
     * Returns the unexpired cookies from [store] that match [url].
     *
     * The returned list is unmodifiable.
     */
    @JvmStatic
    fun matchingCookies(url: RequestUrl, store: Map<*, StoredCookie>): List<StoredCookie> {
      val matching = ArrayList<StoredCookie>()

      for (stored in store.values) {
        // Host-only cookies need the exact host; the others match by domain.
        val sameHost = if (stored.hostOnly) {
          url.host == stored.domain
        } else {
          StoredCookie.Companion.domainMatch(url.host, stored.domain)
        }

        // Path matches if equal, or is a prefix ending in '/' or followed by '/' in the URL:
        // "/docs" matches "/docs/a" but not "/docsx". The index is in range because a prefix that
        // isn't equal is shorter.
        val samePath = sameHost && (url.encodedPath() == stored.path || (Objects2.startsWith(url.encodedPath(), stored.path, false) && (Objects2.endsWith(stored.path, "/", false) || url.encodedPath()[stored.path.length] == '/')))

        // Secure cookies are only returned for HTTPS URLs.
        val secureAllowed = !stored.secure || url.isHttps

        // A cookie expiring exactly now is excluded.
        if (sameHost && samePath && secureAllowed && stored.expiresAt > System.currentTimeMillis()) {
            matching.add(stored)
        }
      }
      return Collections.unmodifiableList(matching)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeEntries(editor: DiskCache.Editor, `in`: ConcurrentHashMap<String, StoredCookie>) {
      val buf = ByteStreams.bufferSink(editor.newSink(0))
      // The count goes first; readEntries reads exactly this many lines, so no cookie string may
      // contain a newline.
      buf.writeInt(`in`.size)
      for (cookie in `in`.values) {
        buf.writeUtf8(cookie.toString())
        buf.writeByte('\n'.code)
      }
      // Closing flushes the buffered bytes to entry 0.
      buf.close()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readEntries(url: RequestUrl, `in`: ByteSource): ArrayList<StoredCookie> {
      val result = ArrayList<StoredCookie>()
      try {
        val buf = ByteStreams.bufferSource(`in`)
        val size = buf.readInt()
        for (i in 0 until size) {
          val cookieString = buf.readUtf8LineStrict()
          result.add(StoredCookie.Companion.parse(url, cookieString))
        }
      } finally {
        // Closed even when reading or parsing throws.
        `in`.close()
      }
      return result
    }

    @JvmStatic
    fun cookieToString(cookie: StoredCookie): String {
      val sb = StringBuilder()
      sb.append(cookie.name)
      sb.append("; ")
      sb.append(cookie.domain)
      sb.append("; ")
      sb.append(cookie.path)
      sb.append("; ")
      // For example "sid; a.test; /; true".
      sb.append(cookie.secure)
      return sb.toString()
    }

    @JvmStatic
    fun abortQuietly(editor: DiskCache.Editor?) {
      try {
        // Failures while aborting are swallowed so cleanup never throws.
        editor?.abort()
      } catch (ignored: Exception) {
      }
    }
  }
}
