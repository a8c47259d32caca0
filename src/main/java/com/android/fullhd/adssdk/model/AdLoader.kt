/*
 * Holds one loaded ad of any type together with its load status, timestamps, last load and show
 * errors, and the listeners waiting on status changes. Every write to state goes through its
 * setter, which stamps the load time on LOADED and notifies the registered listeners. waitAdsLoad
 * either answers at once from the current status or registers a one-shot listener. startTimeOut
 * runs a callback on the main thread after a delay, and each new call cancels the previous timer.
 */
package com.android.fullhd.adssdk.model

import android.widget.PopupWindow
import app.core.AdListener2
import app.core.AdStatusListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdLoader<T>(
    var ad: T? = null,
    private var loadStatus: AdStatus = AdStatus.LOADING,
    var lastTimeShow: Long = 0L
) {
    private var jobTimeout: Job? = null
    var idRequest: String = ""
    /**
     * Being a set, a listener added twice is kept once. Listeners are notified in the order they
     * were added.
     */
    private val callbackState = CopyOnWriteArraySet<AdStatusListener>()
    internal var isTimeoutLoadAds = false
    internal var nativesCollapsiblePopupWindow: PopupWindow? = null

    private var lastNativeBannerAdCallback: AdListener2? = null

    // A null callback never replaces the last one set
    internal var bannerNativeCallback: AdListener2?
        get() {
            return lastNativeBannerAdCallback
        }
        set(value) {
            if (value != null) {
                lastNativeBannerAdCallback = value
            }
        }


    internal var _errorLoadAd: LoadAdError? = null

    fun getErrorLoadAd(): LoadAdError? {
        return _errorLoadAd
    }

    internal var _errorShowAd: AdError? = null
    fun getErrorShowAd(): AdError? {
        return _errorShowAd
    }

    /**
     * Starts at construction time, so before the first LOADED the age is measured from creation.
     */
    internal var lastTimeLoadAds: Long = System.currentTimeMillis()
    internal val dateDifferenceLastTimeLoad: Long
        get() = System.currentTimeMillis() - lastTimeLoadAds

    var state: AdStatus
        get() = loadStatus
        internal set(state) {
            // Only LOADED refreshes the timestamp. Setting the same status again still notifies
            // every listener.
            if (state == AdStatus.LOADED) lastTimeLoadAds = System.currentTimeMillis()
            loadStatus = state
            // Iterates over a copy, so listeners that unregister themselves inside onChange do not
            // disturb the loop.
            callbackState.toList().onEach { it.onChange(state) }
        }

    fun isError() = loadStatus == AdStatus.ERROR

    fun isLoaded() = loadStatus == AdStatus.LOADED

    fun isLoading() = loadStatus == AdStatus.LOADING

    fun isShowed() = loadStatus == AdStatus.SHOWED

    fun registerStateChange(onStateChange: AdStatusListener) {
        callbackState.add(onStateChange)
    }

    fun unregisterStateChange(onStateChange: AdStatusListener) {
        callbackState.remove(onStateChange)
    }

    /**
     * A LOADED or LOADING status with a non-null ad gives false. A null ad gives true whatever the
     * status.
     */
    fun shouldOnLoadNewAds() = when {
        loadStatus == AdStatus.ERROR -> {
            true
        }

        loadStatus == AdStatus.SHOWED -> {
            true
        }

        ad == null -> {
            true
        }

        else -> false
    }

    /**
     * Listeners are registered only while LOADING. Other statuses answer at once.
     */
    fun waitAdsLoad(onSuccess: () -> Unit, onFailed: () -> Unit = {}) {
        when (loadStatus) {
            AdStatus.LOADED -> {
                onSuccess()
            }
            AdStatus.ERROR -> {
                onFailed()
            }
            AdStatus.DESTROYED -> {
                onFailed()
            }
            AdStatus.SHOWED -> {
                onFailed()
            }
            AdStatus.LOADING -> {
                registerStateChange(
                    object : AdStatusListener {
                        override fun onChange(adState: AdStatus) {
                            // isTimeoutLoadAds is checked first, so once it is set, any later
                            // change fails. A change to SHOWED or DESTROYED matches no branch and
                            // leaves the listener registered.
                            when {
                                isTimeoutLoadAds -> {
                                    onFailed()
                                    unregisterStateChange(this)
                                }
                                AdStatus.LOADED == adState -> {
                                    onSuccess()
                                    unregisterStateChange(this)
                                }
                                AdStatus.ERROR == adState -> {
                                    onFailed()
                                    unregisterStateChange(this)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    // Counts the load as five minutes older than it is
    fun wasLoadTimeLessThanNHoursAgo(i: Int): Boolean {
        // With i = 2 the limit is 7,200,000 ms. A load 114 minutes ago gives 6,840,000 + 300,000 =
        // 7,140,000, which is under the limit, so the result is true. At 116 minutes it is
        // 7,260,000, which gives false.
        val intervalMillis = i * (60 * 60 * 1000L)
        return dateDifferenceLastTimeLoad + (60 * 5 * 1000) < intervalMillis
    }

    internal fun startTimeOut(timeoutMillisecond: Long, whenTimeout: () -> Unit) {
        jobTimeout?.cancel()
        // If the job fails with an exception, whenTimeout is still scheduled on the main thread.
        // Cancellation does not reach this handler.
        val handler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch { whenTimeout() }
        }
        jobTimeout = CoroutineScope(Dispatchers.IO + handler).launch {
            // Waits 500 ms longer than the requested timeout.
            delay(timeoutMillisecond + 500)
            withContext(Dispatchers.Main) {
                whenTimeout()
            }
        }
    }

    internal fun stopTimeOut() {
        // Only cancels the timer. isTimeoutLoadAds keeps whatever value it already has.
        jobTimeout?.cancel()
    }

    override fun toString(): String {
        // A lastTimeShow of 0 formats as the epoch in the device time zone.
        return "[ad is null = ${ad == null},state = ${state}, isTimeoutLoadAds = ${isTimeoutLoadAds},lastTimeShow = ${
            try {
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(lastTimeShow)
            } catch (e: Exception) {
                "Invalid time format $e"
            }
        },]"
    }
}
