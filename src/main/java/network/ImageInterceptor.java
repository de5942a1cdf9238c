/*
 * A stateless pass-through OkHttp interceptor, shared through one INSTANCE. Proceeding with the
 * unmodified request returns the chain's response as it is.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor of the image client that GcAppGlideModule builds. Nothing in the app watches image
 * downloads, so each request goes on unchanged.
 */
public final class ImageInterceptor implements Interceptor {
    public static final ImageInterceptor INSTANCE = new ImageInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
