package cookies

import okio.Source as ByteSource
import okio.buffer
import okhttp3.internal.cache.DiskLruCache as DiskCache
import okio.ByteString.Companion.encodeUtf8
import okhttp3.HttpUrl as RequestUrl
import okhttp3.Cookie as StoredCookie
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

  // Hosts whose cookies have been read from disk into entries.
  private val loadedHosts = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

  /** Keeps the cookies of a response in memory and writes those of its host to disk. */
  override fun saveFromResponse(url: RequestUrl, cookies: List<StoredCookie>) {
    if (cookies.isEmpty()) return
    loadHost(url)
    for (cookie in cookies) {
      entries[cookieToString(cookie)] = cookie
    }
    val hostCookies = ConcurrentHashMap<String, StoredCookie>()
    for ((key, cookie) in entries) {
      if (if (cookie.hostOnly) url.host == cookie.domain else domainMatch(url.host, cookie.domain)) {
        hostCookies[key] = cookie
      }
    }
    var editor: DiskCache.Editor? = null
    try {
      editor = diskCache().edit(hostKey(url)) ?: return
      writeEntries(editor, hostCookies)
      editor.commit()
    } catch (e: IOException) {
      abortQuietly(editor)
    }
  }

  /** The unexpired cookies that match the request, read from disk the first time a host asks. */
  override fun loadForRequest(url: RequestUrl): List<StoredCookie> {
    loadHost(url)
    return matchingCookies(url, entries)
  }

  private fun loadHost(url: RequestUrl) {
    if (!loadedHosts.add(url.host)) return
    try {
      val snapshot = diskCache().get(hostKey(url)) ?: return
      for (cookie in readEntries(url, snapshot.getSource(0))) {
        entries.putIfAbsent(cookieToString(cookie), cookie)
      }
    } catch (e: IOException) {
      // An unreadable entry is treated as no cookies.
    }
  }

  private fun diskCache(): DiskCache {
    return cache ?: CookiePersistor.newDiskLruCache(directory, maxAge).also { cache = it }
  }

  private fun hostKey(url: RequestUrl) = url.host.encodeUtf8().md5().hex()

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
          domainMatch(url.host, stored.domain)
        }

        // Path matches if equal, or is a prefix ending in '/' or followed by '/' in the URL:
        // "/docs" matches "/docs/a" but not "/docsx". The index is in range because a prefix that
        // isn't equal is shorter.
        val samePath = sameHost && (url.encodedPath == stored.path || (url.encodedPath.startsWith(stored.path) && (stored.path.endsWith("/") || url.encodedPath[stored.path.length] == '/')))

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
      val buf = editor.newSink(0).buffer()
      try {
        // The count goes first; readEntries reads exactly this many lines, so no cookie string may
        // contain a newline.
        buf.writeInt(`in`.size)
        for (cookie in `in`.values) {
          buf.writeUtf8(cookie.toString())
          buf.writeByte('\n'.code)
        }
      } finally {
        // Closing flushes the buffered bytes to entry 0.
        buf.close()
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readEntries(url: RequestUrl, `in`: ByteSource): ArrayList<StoredCookie> {
      val result = ArrayList<StoredCookie>()
      try {
        val buf = `in`.buffer()
        val size = buf.readInt()
        for (i in 0 until size) {
          val cookieString = buf.readUtf8LineStrict()
          StoredCookie.parse(url, cookieString)?.let { result.add(it) }
        }
      } finally {
        // Closed even when reading or parsing throws.
        `in`.close()
      }
      return result
    }

    /** OkHttp's domain rule: the host is the domain, or ends with "." + domain and is no IP address. */
    @JvmStatic
    fun domainMatch(urlHost: String, domain: String): Boolean {
      return urlHost == domain || (urlHost.endsWith(domain) && urlHost[urlHost.length - domain.length - 1] == '.' &&
          !urlHost.matches(Regex("[0-9.]+|.*:.*")))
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
