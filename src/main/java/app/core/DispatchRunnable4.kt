/*
 * Defers one of nine calls, chosen by kind, until the runnable is run, casting five captured
 * arguments to the types that branch needs. What each slot holds depends on the kind: param3 is a
 * PopupWindow in kind 0, a ReentrantLock in kind 2 and a ViewGroup in the last branch. Apart from
 * kind 0, every branch only hands its casts, in a fixed order, to a method called through a class
 * name. A mismatched argument throws ClassCastException only when run() executes, not when the
 * runnable is built.
 */
package app.core

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import com.applovin.impl.a3
import com.applovin.impl.e3
import com.applovin.impl.f1
import com.applovin.impl.i6
import com.applovin.impl.p2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.media.V1
import com.inmobi.media.a2
import com.inmobi.media.b2
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.ui.view.WebViewAPI
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions, chosen by kind, on the captured arguments.
class DispatchRunnable4(
    val target: Any?,
    val owner: Any?,
    val extra: Any?,
    val param3: Any?,
    val param4: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Keeps no state, so running the same instance twice repeats the call with the same arguments.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val imageView = target as ImageView
                val popupWindow = param3 as PopupWindow
                val isClosePopup = param4 as Ref.BooleanRef
                // The close listener acts only while the popup is showing, and it sets the shared
                // flag before dismissing, as kind 0 of DispatchClickListener does.
                imageView.setOnClickListener {
                    if (popupWindow.isShowing) {
                        isClosePopup.element = true
                        popupWindow.dismiss()
                    }
                }
                val nativeAdView = owner as NativeAdView
                val nativeAd = extra as NativeAd
                // Assigning nativeAd hands the ad to the NativeAdView, which links the ad's click
                // and impression handling to that view.
                nativeAdView.nativeAd = nativeAd
            }

            1 -> {
                val service = target as MediationServiceImpl
                val maxAdapter = owner as e3
                // These Map casts check only that the objects are maps. Key and value types are
                // not verified at this point.
                val parameters = extra as Map<String, Any?>
                val mutableParameters = param3 as Map<String, Any?>
                val activity = param4 as Activity
                MediationServiceImpl.OooO0oo(service, maxAdapter, parameters, mutableParameters, activity)
            }

            // The Ref.ObjectRef is a mutable holder, so anything the callee writes into it is seen
            // by all other code holding the same reference. The lock and condition travel with it.
            2 -> {
                val lock = param3 as ReentrantLock
                val condition = param4 as Condition
                OidcSecurityUtil.OooO00o(
                    target as URL,
                    owner as Ref.ObjectRef<String>,
                    extra as String,
                    lock,
                    condition
                )
            }

            3 -> {
                val mraidDelegate = target as WebViewAPI.MraidDelegate
                val url = owner as String
                val configSettings = extra as jv
                val customTabsHelper = param3 as VungleWebClient
                val webView = param4 as WebView
                VungleWebClient.OooO0o0(
                    mraidDelegate,
                    url,
                    configSettings,
                    customTabsHelper,
                    webView
                )
            }

            4 -> {
                // The cast to () -> Unit checks only for a zero-argument function, so a lambda
                // returning another type is not rejected here.
                val function = param3 as () -> Unit
                val request = param4 as WorkRequest
                WorkerUpdater.OooO00o(
                    target as WorkManagerImpl,
                    owner as String,
                    extra as OperationImpl,
                    function,
                    request
                )
            }

            5 -> {
                val tracker = target as a2
                val clickHandler = owner as V1
                val result = extra as Handler
                val clickType = param3 as b2
                val view = param4 as WebView
                a2.a(
                    tracker,
                    clickHandler,
                    result,
                    clickType,
                    view
                )
            }

            6 -> {
                val adsTracer = target as f1
                val tracker = owner as View
                val observer = extra as FrameLayout
                // tracker holds a View, observer a FrameLayout and manger the ViewTreeObserver,
                // and they are passed in that order before the listener.
                val manger = param3 as ViewTreeObserver
                val listener = param4 as ViewTreeObserver.OnGlobalLayoutListener
                f1.OooO00o(adsTracer, tracker, observer, manger, listener)
            }

            7 -> {
                val inAppAdapter = target as i6
                val adUnitIdentifier = owner as String
                val interstitialAppLovinAd = extra as a3
                val activity = param3 as Activity
                val format = param4 as MaxAdFormat
                i6.OooO0OO(inAppAdapter, adUnitIdentifier, interstitialAppLovinAd, activity, format)
            }

            else -> {
                // Any kind outside 0 to 7 lands here. Such a kind needs a p2 target, a Lifecycle
                // owner, an AppLovinAd extra, a ViewGroup and an Activity, or a cast throws.
                val p2Helper = target as p2
                val itemClickedLifecycle = owner as Lifecycle
                val disappearAppLovinAd = extra as AppLovinAd
                val viewAd = param3 as ViewGroup
                val activity = param4 as Activity
                p2.OooO00o(
                    p2Helper,
                    itemClickedLifecycle,
                    disappearAppLovinAd,
                    viewAd,
                    activity
                )
            }
        }
    }
}
