/*
 * A singleton interstitial manager decides, each time an activity resumes, whether to show the
 * resume ad, preload it for later or report why it was skipped. showOnResume runs a chain of
 * checks, and the first one that hits becomes the skip reason. An allowed show either posts a
 * delayed preload or queues a ShowAction until the SDK has initialised. Loading and showing are
 * handed straight to the AdLoader.
 */
package app.core

import android.os.Handler
import android.os.Looper
import com.android.fullhd.adssdk.base.ShowAction
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialResumeManager(
    type: AdType,
    @LayoutRes layoutLoadingId: Int
) : AdManager(type, layoutLoadingId) {

    /**
     * The init block configures the shared instance once, when the companion is first used: a 5000
     * ms load timeout, a 20000 ms show timeout, no automatic reload and priority 1.
     */
    companion object {
        val resumeInstance =
            InterstitialResumeManager(AdType.InterResume, R.layout.layout_dialog_loading_app_resume_default)

        val isAutoShowOpenResume: Boolean = true
        val isPreloadOpenResume = true
        /**
         * Delay in milliseconds before the posted preload runs when the space is not yet
         * available.
         */
        val delayTimeShowOpenResume: Long = 3000L
        val autoShowOpenResumeSpace: String = ""

        init {
            resumeInstance.setLoadTimeout(5000L)
            resumeInstance.setShowTimeout(20000L)
            resumeInstance.reloadEnabled = false
            resumeInstance.setPriority(1)
        }

    }

    fun showOnResume(activity: Activity) {

        // Only these activity types supply the lifecycle that ShowAction needs; any other Activity
        // returns without an onAdOff report.
        if (activity is AppCompatActivity || activity is ComponentActivity) {
            val space = autoShowOpenResumeSpace

            val lifecycle =
                (if (activity is AppCompatActivity) activity.lifecycle else (activity as ComponentActivity).lifecycle)

            val hasPendingAd = AdLoadingState.isLoading()
            val ignoredActivities = AdsSDK.ignoreOpenAdActivities
            // The ignore list is matched against both the activity class and AdsSDK.topFragment,
            // so either one blocks the show.
            val isIgnoredActivity = ignoredActivities.contains(activity.javaClass) ||
                    ignoredActivities.contains(AdsSDK.topFragment)

            // The branches are tried in order, so when several conditions hold only the first
            // one's error is reported; for example, a pending load together with an ignored
            // activity yields the ignored-activity reason.
            val (isAllowDisplayOpenAds, skipReason) = when {
                space.isEmpty() -> Pair<Boolean, AdSDKError?>(
                    false,
                    AdSDKError.PreventAction("No space auto show, set space auto show by fun AdmobInterResume.loadAndAutoShowIfAvailable(String)")
                )
                !isAutoShowOpenResume -> Pair<Boolean, AdSDKError?>(
                    false,
                    AdSDKError.PreventAction("You disable isAutoShowInterResume, enable by  fun AdmobInterResume.setAutoShowOpenResume(Boolean)")
                )
                isIgnoredActivity -> Pair<Boolean, AdSDKError?>(
                    false,
                    AdSDKError.PreventAction("This Activity in class ignore open ads " + ignoredActivities.map { it.simpleName })
                )
                hasPendingAd -> Pair<Boolean, AdSDKError?>(
                    false,
                    AdSDKError.PreventAction("There are ads about to load and show, so skip this action " + AdRuntimeState.lastAd)
                )
                else -> Pair<Boolean, AdSDKError?>(true, null)
            }

            with(resumeInstance) {
                if (isAllowDisplayOpenAds) {
                    // When the space is unavailable nothing is shown now; a preload is posted to
                    // the main looper to run after delayTimeShowOpenResume (3000 ms).
                    if (AdsSDK.isSpaceUnavailable(space)) {
                        Handler(Looper.getMainLooper()).postDelayed({ preload(space) }, delayTimeShowOpenResume)
                    } else {
                        if (lifecycle != null) {
                            val listener = AdListenerRouter(1)
                            // The reward callback is a no-op, but ShowAction still needs one.
                            val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = { _, _ -> }
                            // The show is queued through runWhenInit, so it only starts once the
                            // SDK has initialised.
                            AdsTaskManager.runWhenInit {
                                ShowAction(this, space, lifecycle, listener, false, false, onUserEarnedReward).invoke()
                            }
                        } else {
                            val message = "Lifecycle is activity is null -> not auto show open app "
                            DebugLogger.logInfo("AdmobInterResume", message)
                        }
                    }
                } else {
                    // On a skip, the model falls back to a placeholder for undefined spaces, and
                    // the reported id is the held ad's unit id if there is one, otherwise variant
                    // 0.
                    val model = AdsSDK.getAdModel(space)
                        ?: AdModel.provideAdModelNotDefined(space)
                    val adLoader = getAdModelAndLoader(space).second
                    val ad = adLoader?.ad as InterstitialAd?
                    val idRequest = ad?.adUnitId ?: model.getIdAutoVariant(0)
                    AdsSDK.scheduler.onAdOff(model, idRequest, skipReason)
                    StorageLogAdUtil.putLog(model, idRequest, "onAdOff", skipReason.toString())
                }
            }
        }
    }

    override fun loadAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        timeoutMillis: Long,
        showListener: AdListener2?
    ) {
        // The timeout and listener are passed through unchanged; this manager adds no retry of its
        // own.
        adLoader.loadAd(adModel, timeoutMillis, showListener)
    }

    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        showListener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // onUserEarnedReward is not forwarded; only the listener reaches the loader.
        adLoader.showAd(adModel, showListener)
    }


}
