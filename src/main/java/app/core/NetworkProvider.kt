/*
 * Acts as a switch-indexed factory: each switchId builds one networking object, taking any parts
 * it needs from the component's other providers. Case 0 builds the Retrofit API from the client
 * and converter those providers return, and case 1 assembles an OkHttpClient from a logger,
 * interceptors and a cache manager. The remaining cases each make a single piece: a logger,
 * interceptors, a cache manager or a Gson converter. An unknown switchId throws AssertionError.
 */
package app.core

import android.content.Context
import androidx.network.hdteam.hd_network.cache.CacheManager
import androidx.network.hdteam.hd_network.event.NetworkEventListener
import androidx.network.hdteam.hd_network.interceptor.HDCachedResponseCacheFirstInterceptor
import androidx.network.hdteam.hd_network.interceptor.HDCachedResponseFallbackNetworkErrorInterceptor
import androidx.network.hdteam.hd_network.interceptor.HDCachedResponseFallbackServerErrorInterceptor
import androidx.network.hdteam.hd_network.interceptor.HDRequestRecordCachingInterceptor
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkProvider(
    private val component: RepositoryModule,
    private val switchId: Int
) : ExtendedListener {
    /**
     * Every branch constructs a new object on each call; nothing is kept here, so sharing one
     * instance is up to the caller.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            val client = component.okHttpClientProvider.get() as OkHttpClient
            val factory = component.gsonConverterFactoryProvider.get() as GsonConverterFactory
            ApiConfig.initialFlag
            // Retrofit's baseUrl throws IllegalArgumentException when the URL has a path that does
            // not end in '/', so AppConstants.baseUrl must keep that form.
            val api = Retrofit.Builder().baseUrl(AppConstants.baseUrl)
                .client(client)
                .addConverterFactory(factory)
                .build().create(CallScreenApi::class.java)
            CommonUtils.checkNotNull(api)
            api
        }

        1 -> {
            // A null host context makes this cast throw before checkNotNull runs; the later cases
            // fetch the context the same way.
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            val logger = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
            val cache = component.cacheServerInterceptorProvider.get() as Interceptor
            val hRetry = component.retryErrorInterceptorProvider.get() as Interceptor
            val hRetry2 = component.retryAdvancedErrorInterceptorProvider.get() as Interceptor
            val hRetry3 = component.serverErrorInterceptorProvider.get() as Interceptor
            val cacheManager = component.cacheManagerProvider.get() as CacheManager
            ApiConfig.initialFlag
            val cache2 = OkHttpClient.Builder()
            // Any failure in the device checks leaves the logging interceptor out
            val loggingAllowed = try {
                !NetworkStatusHelper.isBlockedDevice(ctx) &&
                    !NetworkStatusHelper.isRestrictedDevice(ctx) &&
                    NetworkStatusHelper.canLogNetwork(ctx)
            } catch (e: Exception) {
                false
            }
            // Logging needs a debug build and also a true result from all three device checks; one
            // failing check or an exception leaves it out.
            if (loggingAllowed && AppConstants.isDebug) cache2.addInterceptor(logger)
            // getBoolean returns false for a key with no value, so the event listener is attached
            // unless remote config sets this key to true.
            if (!Firebase.remoteConfig.getBoolean("disable_tracking_network")) cache2.eventListenerFactory(
                NetworkEventListener.factory(
                    FlashCallHelper(20)
                )
            )
            // Application interceptors see a request in the order they are added, so recording and
            // the 20-second cache-first check run before hRetry2, the network-error fallback and
            // hRetry3, and they see the response after those do.
            cache2.addInterceptor(HDRequestRecordCachingInterceptor(cacheManager))
            cache2.addInterceptor(
                HDCachedResponseCacheFirstInterceptor(
                    cacheManager,
                    maxAgeInSeconds = 20L
                )
            )
            cache2.followRedirects(true)
            cache2.followSslRedirects(true)
            // With OkHttp's own retry turned off, a failed connection reaches the interceptors as
            // an exception and is not retried silently.
            cache2.retryOnConnectionFailure(false)
            cache2.readTimeout(6, TimeUnit.SECONDS)
            cache2.writeTimeout(8, TimeUnit.SECONDS)
            cache2.connectTimeout(6, TimeUnit.SECONDS)
            cache2.addInterceptor(hRetry2)
            cache2.addInterceptor(HDCachedResponseFallbackNetworkErrorInterceptor(cacheManager))

            cache2.addInterceptor(hRetry3)

            val client = cache2.build()
            CommonUtils.checkNotNull(client)
            client
        }

        2 -> {
            ApiConfig.initialFlag
            // BODY logs headers and bodies in debug builds; NONE logs nothing otherwise.
            HttpLoggingInterceptor().apply {
                level = if (AppConstants.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
        }

        3 -> {
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            ApiConfig.initialFlag
            // Cases 3 and 4 both return a CacheInterceptor and differ only in the index they pass.
            CacheInterceptor(1)
        }

        4 -> {
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            ApiConfig.initialFlag
            CacheInterceptor(0)
        }

        5 -> {
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            NetworkSafetyInterceptor(ctx, 0)
        }

        6 -> {
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            val cacheManager = component.cacheManagerProvider.get() as CacheManager

            try {
                HDCachedResponseFallbackServerErrorInterceptor(cacheManager)
            } catch (e: Exception) {
                HDCachedResponseFallbackServerErrorInterceptor(cacheManager)
            }
        }

        7 -> {
            val ctx = component.host.context as Context
            CommonUtils.checkNotNull(ctx)
            ApiConfig.initialFlag
            // The cache manager gets the debug flag, the context and a string decoded from Base64.
            AesCacheManager(
                AppConstants.isDebug,
                ctx, CommonUtils.decodeBase64("YXBwZmx5X2NvbmZpZ19hcHA=")
            )
        }

        8 -> {
            ApiConfig.initialFlag
            val factory = GsonConverterFactory.create()
            CommonUtils.checkNotNull(factory)
            factory
        }

        else -> throw AssertionError(switchId)
    }

}
