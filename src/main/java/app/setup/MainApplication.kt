/*
 * Sets up process-wide services at app start. It stores the application instance and builds one
 * OkHttp client with a file-backed cookie store, 10 second timeouts and TLS over the platform
 * trust store. It installs that client, a disk cache and the JSON converter into the shared
 * request cache policy. It then sets the log switch from a saved preference and starts AppsFlyer.
 * The companion's init block registers the default pull-to-refresh header and footer creators
 * once.
 */
package app.setup

import android.annotation.SuppressLint
import android.app.Application
import androidx.constraintlayout.core.state.c9cGGG_2
import app.attribution.ConversionListener
import cache.CacheWriter
import cache.MaxAge
import okhttp3.OkHttpClient as HttpClient
import com.appsflyer.AppsFlyerLib
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.net.ApiConfig
import app.net.JsonConfig
import cookies.PersistentCookieStore
import app.listener.ErrorLogHandler
import logging.LogConfig
import request.CachePolicy
import com.blankj.utilcode.util.SPUtils as PrefsUtils
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class MainApplication : Application() {
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // Assigned first so other code can reach the application; being lateinit, reading it
        // before onCreate throws.
        instance = this
        // The server that relative api ids go to: the system property app.baseUrl, if set.
        ApiConfig.baseUrl = System.getProperty("app.baseUrl", ApiConfig.baseUrl)
        var cookieFile = File(externalCacheDir, "Cookie")
        var cacheFile = File(externalCacheDir, "Cache")
        val trustManager: X509TrustManager
        var sslSocketFactory: SSLSocketFactory? = null
        try {
            // Platform default trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system default trust anchors. first()
            // throws if no X509 manager is returned.
            trustManagerFactory.init(null as KeyStore?)
            trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslSocketFactory = sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            // A missing TLS algorithm or key store failure stops start-up as an AssertionError
            // rather than building a client without a socket factory.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
        val clientBuilder = HttpClient.Builder()
        clientBuilder.cookieJar(PersistentCookieStore(cookieFile))
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        clientBuilder.readTimeout(10, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS)
        // trustManager is definitely assigned here because every catch branch throws.
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        val client = clientBuilder.build()
        val policy = CachePolicy.instance
        policy.client = client
        LogConfig.enabled = false
        LogConfig.verbose = false
        LogConfig.level = -1
        policy.cache = CacheWriter(cacheFile).cache
        policy.cacheMode = MaxAge(0)
        val converter = JsonConfig.serializer
        // A null serializer fails start-up here, before any request could use the policy.
        if (converter == null) {
            throw IllegalArgumentException("converter can not be null")
        }
        policy.converter = converter
        // Logging stays off unless the gcLogSwitch preference was saved as true.
        com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(
            PrefsUtils.getInstance().getBoolean("gcLogSwitch", false)
        )
        // AppsFlyer needs init before start.
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", ConversionListener(), this)
        AppsFlyerLib.getInstance().start(this);
    }

    companion object {
        lateinit var instance: MainApplication

        /**
         * Runs once when MainApplication's class is initialized, which is before onCreate.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(ErrorLogHandler())
            SmartRefreshLayout.setDefaultRefreshFooterCreator(c9cGGG_2(1))
        }
    }
}
