// RxHttp stand-in (ICookieJar): a cookie jar that keeps cookies on disk.
package cookies;

import java.io.File;

import okhttp3.CookieJar;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

/**
 * Adds none of ICookieJar's save, load or remove methods.
 */
public interface CookiePersistor extends CookieJar {

    /** RxHttp's OkHttpCompat.newDiskLruCache: the disk cache of one value per key in directory. */
    static DiskLruCache newDiskLruCache(File directory, long maxSize) {
        return new DiskLruCache(FileSystem.SYSTEM, directory, 1, 1, maxSize, TaskRunner.INSTANCE);
    }
}
