/*
 * Makes Glide load every GlideUrl through a dedicated OkHttp client instead of its default network
 * stack. registerComponents builds that client with ImageInterceptor, TLS based on the platform's
 * default trust store, and 10-second connect, read and write timeouts. It then registers an
 * OkHttpUrlLoader factory for the GlideUrl-to-InputStream path.
 */
package JalraFen.GC9Gc9G9.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule as c9cGGG_2
import network.ImageInterceptor
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@GlideModule
class GcAppGlideModule : c9cGGG_2() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        val interceptor = ImageInterceptor.INSTANCE
        builder.addInterceptor(interceptor)

        val trustManager: X509TrustManager = try {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            ).apply {
                // A null KeyStore makes the factory use the system's default trusted certificates.
                init(null as KeyStore?)
            }
            // The same X509 manager is needed by both the SSLContext and OkHttp's
            // sslSocketFactory. first() throws if there is none, and that error is rethrown below.
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        val socketFactory: SSLSocketFactory = try {
            val sslContext = SSLContext.getInstance("SSL").apply {
                init(
                    null, arrayOf<TrustManager>(
                        trustManager
                    ), SecureRandom()
                )
            }
            sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // OkHttp takes the trust manager alongside the factory so it checks certificate chains
        // against the same roots.
        builder.sslSocketFactory(socketFactory, trustManager)

        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        val client = builder.build()
        // replace drops Glide's existing GlideUrl loaders, so image URLs go only through this
        // client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
