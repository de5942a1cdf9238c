// RxHttp stand-in (CacheManager): the response cache kept in directory.
package cache;

import java.io.File;

import okhttp3.Cache;

public final class CacheWriter {
    public final Cache cache;

    public CacheWriter(File directory) {
        cache = new Cache(directory, Long.MAX_VALUE);
    }
}
