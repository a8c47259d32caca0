/*
 * Adds cache and retry behaviour to OkHttp requests, chosen by mode. In mode 0 it tries the
 * network and falls back to the cache on an unknown host. It then retries a missing or
 * unsuccessful response up to twice, and finally forces a cached answer. Any other mode only asks
 * for responses at most three minutes old.
 */
package app.core

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(val mode: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                var response: Response? = null
                var retryTime: Long = 3000
                try {
                    val request = chain.request()
                    try {
                        try {
                            response = chain.proceed(request)
                        } catch (e: UnknownHostException) {
                            val newBuilder = chain.request().newBuilder()
                            newBuilder.cacheControl(CacheControl.FORCE_CACHE)
                            response = chain.proceed(newBuilder.build())
                        }
                    } catch (_: Exception) {
                    }
                    var t = System.currentTimeMillis()

                    var retryNum = 0
                    // The loop busy-waits without sleeping. The first retry fires 3000 ms after
                    // the first attempt and the second 6000 ms after that, because retryTime grows
                    // by 3000 before each attempt.
                    while ((response == null || !response.isSuccessful) && retryNum < 2) {
                        if (System.currentTimeMillis() - t > retryTime) {
                            try {
                                retryTime += 3000
                                t = System.currentTimeMillis()
                                // The attempt is counted before proceed runs, so a retry that
                                // throws still counts and the loop ends after two tries.
                                retryNum++
                                response?.close()
                                response = chain.proceed(request)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                    if (response == null || !response.isSuccessful) {
                        try {
                            response?.close()
                            val newBuilder = chain.request().newBuilder()
                            newBuilder.cacheControl(CacheControl.FORCE_CACHE)
                            response = chain.proceed(newBuilder.build())
                        } catch (_: Throwable) {
                        }
                    }
                    // If the forced-cache request also threw, response can still be null here.
                    // Then !! throws, and the outer catch turns that into one more plain proceed
                    // of the original request.
                    return response!!
                } catch (_: Exception) {
                    return chain.proceed(chain.request())
                }
            }

            else -> {
                val newBuilder = chain.request().newBuilder()
                newBuilder.cacheControl(CacheControl.Builder().maxAge(3, TimeUnit.MINUTES).build())
                return chain.proceed(newBuilder.build())
            }
        }
    }
}
