package app.core

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.base.ShowAction
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * AdmobOpenResume quản lý quảng cáo App Open (màn hình chào mở ứng dụng)
 * Cũng xử lý logic tự động hiển thị quảng cáo
 */
class AdmobOpenResume(
    type: AdType,
    loadingViewResId: Int

) : BaseAdManager(type, loadingViewResId) {

    companion object {
        /**
         * Singleton instance
         */
        val instance = AdmobOpenResume(
            AdType.OpenAppResume,
            R.layout.layout_dialog_loading_app_resume_default
        ).apply {
            // Load timeout 5000L, show timeout 20000L and 4 retries are fixed for the shared
            // instance at creation.
            setLoadTimeout(5000L)
            setShowTimeout(20000L)
            reloadEnabled = false

            setMaxRetry(4)
        }

        /**
         * Biến cờ để tạm thời vô hiệu hóa hiển thị quảng cáo tự động trong một phiên
         * Thiết lập thành true sẽ ngăn màn hình quảng cáo mở tiếp theo được hiển thị
         */

        var sessionAutoShowDisabled = false

        /**
         * Bật/tắt tính năng hiển thị quảng cáo App Open tự động
         * Default enable
         */
        var autoShowEnabled = true

        /**
         * Giá trị mặc định cho tính năng hiển thị quảng cáo tự động
         */
        val defaultAutoShow = true

        var autoShowDelay = 3000L

        /**
         * Callback for ad events
         */
        var callback: AdListener2? =null

        /**
         * Ad placement ID for app open resume ads
         */
        var spaceId: String  = ""
    }

    /**
     * Shows the ad with the specified delay
     *
     * @param adLoader The ad loader to use for loading the ad
     * @param adModel The ad model containing ad configuration
     * @param delayShowAd Delay in milliseconds before showing the ad
     * @param eventListener Listener for ad events and callbacks
     */
    override fun loadAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        delayShowAd: Long,
        eventListener: AdListener2?
    ) {
        // The delay is forwarded to AppOpenAdHelper.loadAd, which receives the model and
        // listener as well.
        AppOpenAdHelper.loadAd(
            adLoader,
            adModel,
            delayShowAd,
            eventListener
        )
    }

    /**
     * Shows the ad; the reward callback is not used for this ad type
     *
     * @param adLoader The ad loader containing the loaded ad
     * @param adModel The ad model containing ad configuration
     * @param eventListener Listener for ad events and callbacks
     * @param onUserEarnedReward Callback invoked when the user earns a reward
     */
    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        eventListener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // onUserEarnedReward is never passed on, since this ad type gives no reward.
        AppOpenAdHelper.showAd(
            adLoader,
            adModel,
            eventListener
        )
    }

    /**
     * Tự động hiển thị quảng cáo nếu tính năng được bật và điều kiện thỏa mãn
     * Kiểm tra nhiều điều kiện bao gồm trạng thái hiển thị quảng cáo, hoạt động đang mở và cài đặt vô hiệu hóa
     * Nếu tất cả điều kiện được đáp ứng, hiển thị quảng cáo đã sẵn sàng hoặc tải rồi hiển thị
     *
     * @param activity Hoạt động hiện tại có khả năng đang hiển thị quảng cáo
     */
    internal fun tryAutoShow(activity: Activity) {
        // Kiểm tra nhiều điều kiện để xác định nên hiển thị quảng cáo mở hay không
        
        if (activity is AppCompatActivity || activity is ComponentActivity) {
            val isAdShowing = AdLoadingState.isLoading()

            // Vô hiệu hóa quảng cáo mở cho một số activity cụ thể
            val shouldDisableResumeAd = AdsSDK.activityClassNames
                .contains(activity.javaClass) ||
                    AdsSDK.activityClassNames.contains(AdsSDK.topFragment)

            // data:  false == Not Allow show open ad resume
            val (allow,remainInfo) = when {
                // Branch order sets priority: only the first matching reason is reported through
                // onAdOff.
                spaceId.isEmpty()-> false to AdSDKError.PreventAction("No space auto show, set space auto show by fun AdmobOpenResume.loadAndAutoShowIfAvailable(String)")
                !autoShowEnabled -> false to AdSDKError.PreventAction("You disable isAutoShowOpenResume, enable by  fun AdmobOpenResume.setAutoShowOpenResume(Boolean)")
                shouldDisableResumeAd -> {
                    false to AdSDKError.PreventAction("This Activity in class ignore open ads ${AdsSDK.activityClassNames.map { it.simpleName }}")
                }
                isAdShowing -> {
                    false to  AdSDKError.PreventAction("There are ads about to load and show, so skip this action ${AdConfig.lastAd}")
                }
                // The flag is one-shot and is cleared only when this branch is reached. If an
                // earlier check blocks first, it stays set for the next attempt.
                sessionAutoShowDisabled -> {
                    sessionAutoShowDisabled = false
                    false to AdSDKError.PreventAction("Disable show open ads resume in this session !")
                }
                else -> true to null
            }

            // AppCompatActivity is itself a ComponentActivity, so both branches read the same
            // lifecycle property.
            val lifecycle = if (activity is AppCompatActivity) (activity as AppCompatActivity).lifecycle
            else {
                (activity as ComponentActivity).lifecycle
            }

            if (allow) {

                // If the feature is enabled for this space the ad is shown directly. Otherwise an
                // ShowAction is queued until the SDK finishes initialising.
                if (AdsSDK.isFeatureEnabled(spaceId)){
                    ShowAction(this, spaceId, lifecycle, callback, false, false) { _, _ -> }.invoke()
                }else {

                    // The queued task is bound to this lifecycle, so without one the auto-show is
                    // skipped.
                    if (lifecycle == null){
                        AdLog.logInfo("AdmobOpenResume", "Lifecycle is activity is null -> not auto show open app ")
                        return
                    }

                    AdsTaskManager.runWhenInitialized(
                        ShowAction(this, spaceId, lifecycle, AdCallbackDispatcher(2), false, false) { _, _ -> }
                    )
                }

            } else {
                // An unknown space falls back to a not-defined model. The reported id prefers the
                // loaded AppOpenAd's unit id, otherwise variant 0.
                val adModel = AdsSDK.getAdModel(spaceId) ?: AdModel.provideAdModelNotDefined(spaceId)
                val adState = getAdModelAndLoader(spaceId)
                val id = (adState?.second?.ad as AppOpenAd?)?.adUnitId ?: adModel.getIdAutoVariant(0)

                val adCallback = callback
                AdsSDK.scheduler.onAdOff(adModel,id,remainInfo)
                adCallback?.onAdOff(adModel,id,remainInfo)
                StorageLogAdUtil.putLog(adModel, id, "onAdOff", remainInfo.toString())
            }

        }
    }


}
