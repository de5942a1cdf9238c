// RxHttp stand-in (CacheStrategy): for how many milliseconds a cached answer may be reused.
package cache;

public final class MaxAge {
    public final long validTime;

    public MaxAge(long validTime) {
        this.validTime = validTime;
    }
}
