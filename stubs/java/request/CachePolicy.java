// RxHttp stand-in (RxHttpPlugins): the OkHttp client, cache and converter that every request uses.
package request;

import cache.MaxAge;
import converter.JsonConverter;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CachePolicy {
    public static final CachePolicy instance = new CachePolicy();

    public OkHttpClient client = new OkHttpClient();
    public Cache cache;
    /** How long a cached answer may be reused; MaxAge(0) never reuses one, so requests always go to the network. */
    public MaxAge cacheMode = new MaxAge(0);
    public JsonConverter converter;
}
