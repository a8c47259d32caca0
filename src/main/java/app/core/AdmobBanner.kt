package app.core

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView

/**
 * Banner manager over the given banner ad types; the loading layout comes from the constructor and
 * is passed to the base class.
 */
class AdmobBanner(
    types: Set<AdType>,
    loadingViewResId: Int
) : BaseBannerManager(types, loadingViewResId) {

    companion object {

        /**
         * Singleton instance cho AdmobBanner với các loại quảng cáo banner hỗ trợ
         * và layout loading view mặc định
         */
        val instance = AdmobBanner(
            setOf(
                AdType.BannerAdaptive,         // Banner thích ứng kích thước
                AdType.Banner300x250,          // Banner 300x250
                AdType.BannerCollapsibleTop,   // Banner thu gọn phía trên
                AdType.BannerCollapsibleBottom // Banner thu gọn phía dưới
            ),
            R.layout.layout_loading_view_default_ads_sdk
        )

        /**
         * Hàm tiện ích để tải và hiển thị banner quảng cáo vào ViewGroup
         * 
         * @param containerAd ViewGroup chứa banner quảng cáo
         * @param resNativeLoading ID layout hiển thị trạng thái loading
         * @param adSpaceId ID vị trí quảng cáo cần tải
         * @param eventListener Listener xử lý các sự kiện quảng cáo
         * @param lifecycle Lifecycle để quản lý vòng đời quảng cáo
         * @param adModelRequest Model chứa thông tin cấu hình quảng cáo
         */
        fun loadBanner(
            containerAd : ViewGroup,
            resNativeLoading : Int?,
            adSpaceId : String,
            eventListener : AdListener2?,
            lifecycle: Lifecycle?,
            adModelRequest: AdModel
        ) {
            // Hiển thị trạng thái loading trong khi tải quảng cáo
            containerAd.addLoadingView(resNativeLoading)
            
            // loadAd starts before the loader is fetched, so the show callback below attaches to
            // that same loader and waits for its result.
            val admobBanner = instance
            admobBanner.loadAd(adSpaceId,true, eventListener)
            
            // Lấy loader từ instance - xử lý null an toàn
            val adLoader = admobBanner.getLoader(adSpaceId)
            // With no loader for adSpaceId there is nothing to wait on, so the call stops after
            // logging and no show callback is registered.
            if (adLoader == null) {
                AdLog.logError("AdmobBanner", "fail to map space with ad loader when loading ad - Space : ${adSpaceId}}")
                return
            }
            
            // Tạo callback để hiển thị quảng cáo khi đã sẵn sàng
            val showCallBack = AdLoadAction(
                adLoader,
                lifecycle,
                containerAd,
                eventListener,
                adModelRequest,
                1
            )
            
            // Chờ cho đến khi quảng cáo sẵn sàng rồi mới hiển thị (timeout mặc định)
            adLoader.waitAdsLoad(showCallBack)
        }
    }

    /**
     * Triển khai xử lý sự kiện khi tải banner quảng cáo
     * 
     * @param adLoader Đối tượng quản lý tải quảng cáo
     * @param adModel Model chứa thông tin cấu hình quảng cáo
     * @param eventListener Listener xử lý các sự kiện quảng cáo
     */
    override fun onLoad(adLoader: AdLoader<Any>, adModel: AdModel, eventListener: AdListener2?) {
        adLoader.bannerNativeCallback = eventListener
        // Index 0 is the first variant id. BannerAdCallback starts from this index and moves
        // forward on each failed load.
        var loadKey = 0
        val idRequest = adModel.getIdAutoVariant(loadKey)
        
        // Kiểm tra xem ID quảng cáo có hợp lệ không
        if (idRequest.isEmpty()) {
            // An empty id means no variant exists at index 0. The ad is reported off to the
            // scheduler, listener and storage log, and state is never set to LOADING.
            val error = AdSDKError.IdAdsNotValidate
            val callback = adLoader.bannerNativeCallback
            AdsSDK.scheduler.onAdOff(adModel,idRequest,error)
            callback?.onAdOff(adModel,idRequest,error)
            StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
            return
        }
        
        // The id and LOADING state are set before the start events fire, so listeners reading the
        // loader see the request in progress.
        adLoader.idRequest = idRequest
        adLoader.state = AdStatus.LOADING
        
        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdStartLoading(adModel, idRequest)
        callback?.onAdStartLoading(adModel, idRequest)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")
        
        val adCallback = BannerAdCallback(adLoader, adModel, loadKey)
        BannerAdHelper.loadBannerAd(adLoader, adModel, adCallback, idRequest)
    }

    /**
     * Kiểm tra xem quảng cáo đã sẵn sàng hiển thị chưa, dựa trên thời gian cooldown
     * 
     * @param adLoader Đối tượng quản lý tải quảng cáo
     * @return true nếu quảng cáo sẵn sàng hiển thị, false nếu đang trong thời gian cooldown
     */
    override fun isReady(adLoader: AdLoader<Any>): Boolean {
        // Strictly greater: a difference exactly equal to AdConfig.cooldownSeconds is still not
        // ready. lastTimeShow is stamped in BannerAdCallback.onAdImpression.
        return System.currentTimeMillis() - adLoader.lastTimeShow > AdConfig.cooldownSeconds
    }
}
