/*
 * Sets up the HTTP stack: one shared OkHttp client with logging, two cache-header interceptors and
 * a 50 MiB disk cache, plus three Retrofit APIs built on that client and a single Gson converter.
 * The two interceptors share the Interceptor type and are told apart only by their @Named
 * qualifiers, so the name on each provider and at each injection point must match exactly. Every
 * provider here is a singleton, so all three APIs share one client, its connection pool and its
 * cache.
 */
package com.calvofen.flash.common.di

import android.content.Context
import app.core.AppConstants
import app.core.CallScreenApi
import com.calvofen.flash.common.utils.isInternetAvailable
import com.calvofen.flash.common.utils.toContentServer
import com.calvofen.flash.data.service.api.ColoPhoneApi
import com.calvofen.flash.data.service.api.SampleApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Level BODY logs headers and full bodies of every request and response for all three APIs.
     */
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    @Singleton
    @Provides
    @Named("cacheInterceptor")
    fun provideCacheInterceptor(@ApplicationContext context: Context): Interceptor =
        Interceptor { chain ->
            val request = chain.request().newBuilder()
            // runCatching swallows any exception from the connectivity check, so if the check
            // fails the request simply goes out without forced caching instead of failing the
            // call.
            runCatching {
                if (!context.isInternetAvailable()) {
                    // With FORCE_CACHE and no stored response, OkHttp returns a 504 response
                    // rather than going to the network.
                    request.cacheControl(CacheControl.FORCE_CACHE)
                }
            }
            chain.proceed(request.build())
        }

    @Singleton
    @Provides
    fun provideOkHttp(
        @ApplicationContext context: Context,
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("cacheInterceptor") cacheInterceptor: Interceptor,
        @Named("cacheServerInterceptor") cacheServerInterceptor: Interceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so the logger records the request before the later
        // interceptors change its cache headers, and the forced cache of a device with no
        // connection replaces the max-age that the server interceptor sets.
        val builder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(cacheServerInterceptor)
            .addInterceptor(cacheInterceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)

        // Creating the cache is wrapped so that a failure leaves the client with no disk cache
        // instead of breaking injection of the whole client.
        runCatching {
            val cacheDirectory = File(context.cacheDir, "cache_directory")
            // 50L * 1024 * 1024 = 52,428,800 bytes; the Long literal keeps the product in Long
            // arithmetic.
            builder.cache(Cache(cacheDirectory, 50L * 1024 * 1024))
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideGsonFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Singleton
    @Provides
    fun provideWallpaperApi(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): SampleApi {
        // Retrofit rejects a base URL whose path does not end in a slash, so whatever
        // toContentServer returns has to keep the trailing slash.
        return Retrofit.Builder()
            .baseUrl("https://api.sampleapis.com/".toContentServer())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(SampleApi::class.java)
    }

    @Singleton
    @Provides
    fun provideResumeApi(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): ColoPhoneApi {
        return Retrofit.Builder()
            .baseUrl("https://store.vendor.example/api/v2/public/".toContentServer())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(ColoPhoneApi::class.java)
    }

    /** The v2 content API (ringtones, layouts, backgrounds) on AppConstants.baseUrl. */
    @Singleton
    @Provides
    fun provideCallScreenApi(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): CallScreenApi {
        // Shares the same client, and therefore the same interceptors and disk cache, as the other
        // two APIs.
        return Retrofit.Builder()
            .baseUrl(AppConstants.baseUrl.toContentServer())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(CallScreenApi::class.java)
    }

    /**
     * Replaces any Cache-Control on each outgoing request with max-age=120 seconds. In OkHttp a
     * request max-age only caps how old a cached response may be; it does not make fresh a
     * response that the server's own headers mark as stale.
     */
    @Singleton
    @Provides
    @Named("cacheServerInterceptor")
    fun provideCacheServerInterceptor(@ApplicationContext context: Context): Interceptor =
        Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .maxAge(2, TimeUnit.MINUTES)
                        .build()
                )
                .build()
            // Because the cache interceptor runs after this one, its FORCE_CACHE builder starts
            // from this already rewritten request.
            chain.proceed(newRequest)
        }
}
