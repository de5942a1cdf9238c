package JalraFen.GC9Gc9G9.util

import CGG9Cc.GC9cCcccc_2
import G999GG99Cc9.c9cGGG_2
import G9c9GGc.c99C9_2
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import network.ImageInterceptor
import network.ImageListeners
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class GcAppGlideModule : c9cGGG_2() {
    override fun GC9cCcccc(context: Context, glide: Glide, registry: Registry) {
        val listeners = ImageListeners.listeners
        val builder = c99C9_2.c9cGGG_2()
        val interceptor = ImageInterceptor.INSTANCE
        builder.Gcc9C_3.add(interceptor)

        // A null KeyStore makes the factory use the platform's default trusted certificates.
        val trustManager: X509TrustManager = try {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            ).apply {
                init(null as KeyStore?)
            }
            // first() throws if no X509 manager exists; that error is rethrown unchecked.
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
        // The same trust manager is passed with the socket factory built from it.
        builder.c9cGGG(socketFactory, trustManager)

        builder.cCc9CcC = GC9cCcccc_2.GC9cCcccc(TimeUnit.SECONDS)
        builder.c99C9 = GC9cCcccc_2.GC9cCcccc(TimeUnit.SECONDS)
        builder.GCcGccG9c9 = GC9cCcccc_2.GC9cCcccc(TimeUnit.SECONDS)
        val client = c99C9_2(builder)
        // Glide then fetches image streams through this client, so the interceptor and TLS setup
        // apply to every image load.
        registry.GccGCGGGc(InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
