/*
 * Groups stateless helpers for ad revenue reporting, Android navigation, clipboard and debug
 * toasts, color blending, and byte and bounds checks. createRevenueBundle first forwards the paid
 * event to trackAdRevenue when AdsConfig.isInitAppsFlyer is set, then packs the same values into a
 * Bundle. blendColors converts each channel through srgbToLinear, interpolates, and converts back
 * with linearToSrgb. copyToClipboard confirms the copy through showDebugToast.
 */
package obrolix

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import app.core.AdLog
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.databinding.LayoutToastDebugViewAdSdkBinding
import com.android.fullhd.adssdk.model.AdModel
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.appsflyer.logAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KClass


import okio.ByteString

object AdEventLogger {

    fun KClass<*>.isInterfaceClass(): Boolean {
        return java.isInterface
    }

    /**
     * Null and the empty string both show "Unknown", while a blank string such as " " is shown as
     * it is.
     */
    fun TextView.setTextOrUnknown(value: String?) {
        text = if (value.isNullOrEmpty()) "Unknown" else value
    }

    /**
     * Standard sRGB decoding: values up to 0.04045 use the linear segment, and larger ones use the
     * power curve, so 0.5 gives ((0.555)/1.055)^2.4, about 0.214.
     */
    fun srgbToLinear(c: Float): Float {
        return if (c <= 0.04045f) c / 12.92f
        else ((c + 0.055f) / 1.055f).pow(2.4f)
    }

    /**
     * Inverse of srgbToLinear with the matching linear threshold, so 0.214 maps back to about 0.5.
     * Inputs are expected in 0..1.
     */
    fun linearToSrgb(c: Float): Float {
        return if (c <= 0.0031308f) c * 12.92f
        else (c.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }

    /**
     * When isVisible is true, the timer is stopped, reset to "00:00" and hidden while keeping its
     * layout space. Otherwise it restarts only if the caller reports it as currently INVISIBLE.
     */
    fun updateChronometer(view: Chronometer, visibility: Int, isVisible: Boolean) {
        if (isVisible) {
            view.apply {
                stop()
                text = "00:00"
                this.visibility = View.INVISIBLE
            }
        } else {
            // The visibility argument comes from the caller and is not read from the view, so
            // passing VISIBLE leaves a running timer untouched.
            if (visibility == View.INVISIBLE) {
                view.apply {
                    this.visibility = View.VISIBLE
                    // Setting base to the current elapsed time makes the display count up from
                    // 00:00 rather than from the earlier start.
                    base = SystemClock.elapsedRealtime()
                    start()
                }
            }
        }
    }

    /**
     * Returns null when handler is null. Otherwise it builds a proxy that implements only this
     * type, defined in this object's class loader, and cast checks the result against T.
     */
    fun <T : Any> Class<T>.newProxy(handler: InvocationHandler?): T? {
        return handler?.let {
            cast(
                Proxy.newProxyInstance(
                    AdEventLogger::class.java.classLoader,
                    arrayOf<Class<*>>(this),
                    it
                )
            )
        }
    }

    /**
     * No bounds are checked here, so callers must ensure both ranges fit, or indexing throws. A
     * byteCount of 0 returns true.
     */
    fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The infix or binds tighter than <, so (offset or byteCount) is negative when either
        // value is. For example, size=10, offset=4, byteCount=7 throws because 10-4=6 is less than
        // 7.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException(
                "size=$size offset=$offset byteCount=$byteCount"
            )
        }
    }

    /**
     * The message is formatted only when the condition fails, so callers pay for formatting only
     * on the throwing path.
     */
    fun check(condition: Boolean, message: String, vararg formatArgs: Any?) {
        if (!condition) {
            throw IllegalStateException(message.format(*formatArgs))
        }
    }

    fun copyToClipboard(context: Context?, textCopy: String) {
        // A null context does nothing and shows no toast. The clip label is empty, and the toast
        // repeats the copied text after a fixed prefix.
        context?.let { appContext ->
            val clipboard =
                ContextCompat.getSystemService(appContext, ClipboardManager::class.java)
            val clip = ClipData.newPlainText("", textCopy)
            clipboard?.setPrimaryClip(clip)
            appContext.showDebugToast("Đã sao chép: $textCopy")
        }
    }

    /**
     * Interpolates RGB in linear light and alpha directly. For example, opaque black to opaque
     * white at 0.5 gives 0xFFBCBCBC: linear 0.5 encodes to about 0.735, which becomes 188 after
     * scaling and rounding, rather than the 0x80 a plain sRGB average would give.
     */
    fun blendColors(progress: Float, startColor: Int, endColor: Int): Int {
        // These early returns clamp progress to 0..1 and skip the conversions when nothing
        // changes.
        if (startColor == endColor) return startColor
        if (progress <= 0.0f) return startColor
        if (progress >= 1.0f) return endColor

        // Alpha is a coverage value rather than gamma-encoded, so it skips the sRGB conversion.
        val startA = (startColor shr 24 and 0xFF) / 255.0f
        val startR = srgbToLinear((startColor shr 16 and 0xFF) / 255.0f)
        val startG = srgbToLinear((startColor shr 8 and 0xFF) / 255.0f)
        val startB = srgbToLinear((startColor and 0xFF) / 255.0f)

        val endA = (endColor shr 24 and 0xFF) / 255.0f
        val endR = srgbToLinear((endColor shr 16 and 0xFF) / 255.0f)
        val endG = srgbToLinear((endColor shr 8 and 0xFF) / 255.0f)
        val endB = srgbToLinear((endColor and 0xFF) / 255.0f)

        val a = startA + progress * (endA - startA)
        val r = startR + progress * (endR - startR)
        val g = startG + progress * (endG - startG)
        val b = startB + progress * (endB - startB)

        val finalR = linearToSrgb(r) * 255.0f
        val finalG = linearToSrgb(g) * 255.0f
        val finalB = linearToSrgb(b) * 255.0f

        // An alpha of 255 shifted left 24 sets the sign bit, so opaque results are negative Ints,
        // as ARGB colors normally are.
        return (a * 255.0f).roundToInt() shl 24 or
                (finalR.roundToInt() shl 16) or
                (finalG.roundToInt() shl 8) or
                finalB.roundToInt()
    }

    /**
     * GONE also removes the view's layout space, unlike the INVISIBLE state used for the
     * chronometer.
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun logTrackingEvent() {
        runCatching { }
    }

    /**
     * Any failure, such as no app handling the URI, is swallowed without logging.
     */
    fun Application.openUrl(url: String) {
        runCatching {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // An Application context is not an Activity, so starting an activity from it needs
                // a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also(this::startActivity)
        }
    }

    /**
     * With a null activity the id becomes empty and nothing is started. Failures are logged rather
     * than thrown.
     */
    fun openAppInStore(activity: Activity?) {
        kotlin.runCatching {
            val appPackageName = activity?.packageName ?: ""
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$appPackageName")
            activity?.startActivity(intent)
        }.onFailure {
            AdLog.logError("ContextExtension", "$it")
        }
    }

    /**
     * The first attempt is pinned to the Play Store package so the subscription page opens in the
     * store app.
     */
    fun ContextWrapper.openSubscriptions(sku: String) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage("com.android.vending")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    // Intentionally empty.
    fun probeCoroutineFrame(frame: Continuation<*>) {
    }

    /**
     * Every value is stored as a String, including revenue_micros and the numeric precision type.
     * Any exception yields an empty Bundle instead of a partial one.
     */
    fun createRevenueBundle(
        adValue: AdValue,
        adId: String,
        adType: String,
        responseInfo: ResponseInfo?
    ): Bundle = try {
        // Tracking runs before the Bundle is built and catches its own errors, so a tracking
        // failure never empties the returned Bundle.
        if (AdsConfig.isInitAppsFlyer) {
            trackAdRevenue(
                adValue = adValue,
                adId = adId,
                adType = adType,
                responseInfo = responseInfo
            )
        }
        Bundle().apply {
            putString("ad_unit_id", adId)
            putString("ad_type", adType)
            putString("revenue_micros", adValue.valueMicros.toString())
            putString("currency_code", adValue.currencyCode)
            putString("precision_type", adValue.precisionType.toString())

            // Ad source fields are present only when the response carries loaded adapter info, so
            // readers must treat them as optional.
            responseInfo?.loadedAdapterResponseInfo?.let { adapterInfo ->
                putString("ad_source_id", adapterInfo.adSourceId)
                putString("ad_source_name", adapterInfo.adSourceName)
            }
        }
    } catch (e: Exception) {
        AdLog.logException("TrackingEventUtils", "${e.message}")
        bundleOf()
    }

    /**
     * Micros are divided by 1,000,000, so 1,500,000 becomes 1.5. Errors are logged, never
     * rethrown.
     */
    fun trackAdRevenue(
        adValue: AdValue,
        adId: String,
        adType: String,
        responseInfo: ResponseInfo?
    ) {
        runCatching {
            // Revenue (USD)
            val revenue = adValue.valueMicros / 1_000_000.0

            val appsFlyer = AppsFlyerLib.getInstance()

            // This extra event is sent only when the flag is on and an application context is
            // available, and it carries just the revenue.
            if (AdsConfig.isLogTiktokRoas) {
                val appContext: Context? = AdsSDK.getApplication().applicationContext
                if (appContext != null) {
                    AppsFlyerLib.getInstance().logEvent(appContext, "ad_roas_tiktok", mapOf("af_revenue" to revenue))
                }
            }

            // Gửi Ad Revenue
            val additionalParameters = HashMap<String, Any>().apply {
                put("ad_unit", adId)
                put("ad_type", adType)
            }

            // When no adapter info is loaded, the network name is passed as an empty string. The
            // ad unit and type travel as additional parameters.
            appsFlyer.logAdRevenue(
                AFAdRevenueData(
                    responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "",
                    MediationNetwork.GOOGLE_ADMOB,
                    "USD",
                    revenue
                ),
                additionalParameters
            )
        }.onFailure {
            AdLog.logException("TrackingEventUtils", it.message.toString())
        }
    }

    /**
     * Swaps byte order, so 0x11223344 becomes 0x44332211. The last term uses ushr so the high byte
     * does not sign-extend.
     */
    fun reverseBytes(input: Int): Int = (input  and 0xFF     shl 24
            or (input and 0xFF00     shl  8)
            or (input and 0xFF0000   ushr  8)
            or (input and 0xFF000000.toInt() ushr 24))

    // -1234567890 is the sentinel for "use the full size".
    fun ByteString.sizeOrDefault(defaultValue: Int): Int = defaultValue.let {
        if (it == -1234567890) this.size else it
    }

    /**
     * Inflates the SDK's debug layout as a custom toast view, shown at the top center for the long
     * duration.
     */
    fun Context.showDebugToast(message: String) {
        val toast = Toast(this).apply {
            view = LayoutToastDebugViewAdSdkBinding.inflate(LayoutInflater.from(this@showDebugToast)).apply {
                tvText.text = message
            }.also {
                // Inside also the receiver is still the Toast, so gravity and duration are set on
                // the toast, not on the binding.
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
                duration = Toast.LENGTH_LONG
            }.root
        }
        toast.show()
    }


    
    fun logAdRequest(adsModel: AdModel, id: String) {
    }
    
    fun logAdLoaded(adsModel: AdModel, id: String) {
    }
    
    fun logAdLoadFailed(adsModel: AdModel, id: String) {
    }
    
    fun logAdShow(adsModel: AdModel, id: String) {
    }
    
    fun logAdShowed(adsModel: AdModel, id: String) {
    }
    
    fun logAdShowFailed(adsModel: AdModel, id: String) {
    }
    
    fun logAdClicked(adsModel: AdModel, id: String) {
    }
    
    fun logAdImpression(adsModel: AdModel, id: String) {
    }
    
    fun logAdDismissed(adsModel: AdModel, id: String) {
    }
    
    fun logAdClosed(adsModel: AdModel, id: String) {
    }
    
    fun logAdReward(adsModel: AdModel, id: String) {
    }
    
    fun logAdTimeout(adsModel: AdModel, id: String) {
    }
    
    fun logAdCancelled(adsModel: AdModel, id: String) {
    }

    fun logAdEventWithBundle(adsModel: AdModel, id: String, paidValueBundle: Bundle) {
    }

    // The names the listeners call; empty as the log calls above.
    fun logAdDismiss(adsModel: AdModel?, id: String?) {
    }

    fun logAdDismissedFullScreen(adsModel: AdModel?, id: String?) {
    }

    fun logAdDismissedFullScreenContent(adsModel: AdModel?, id: String?) {
    }

    fun logAdFailedToLoad(adsModel: AdModel?, id: String?) {
    }

    fun logAdFailedToShow(adsModel: AdModel?, id: String?) {
    }

    fun logAdFailedToShowFullScreenContent(adsModel: AdModel?, id: String?) {
    }

    fun logAdOff(adsModel: AdModel?, id: String?) {
    }

    fun logAdOpened(adsModel: AdModel?, id: String?) {
    }

    fun logAdShowedFullScreen(adsModel: AdModel?, id: String?) {
    }

    fun logAdShowedFullScreenContent(adsModel: AdModel?, id: String?) {
    }

    fun logAdStartLoading(adsModel: AdModel?, id: String?) {
    }

    fun logAdSwipeGestureClicked(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventA(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventB(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventC(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventD(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventE(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventF(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventG(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventH(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventI(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventJ(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventK(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventL(adsModel: AdModel?, id: String?) {
    }

    fun logAdEventM(adsModel: AdModel?, id: String?) {
    }

    fun logAdPaidValue(adsModel: AdModel?, id: String?, bundle: Bundle) {
    }

    val lock = Any()


}
