package app.core

import com.android.fullhd.adssdk.AdsSDK

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdView

/**
 * BannerLifecycleObserver quản lý vòng đời của view banner quảng cáo
 * Đảm bảo tài nguyên được giải phóng đúng cách khi không còn cần thiết
 * Xử lý sự kiện onDestroy và thực hiện dọn dẹp view
 */
class BannerLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val containerAd: ViewGroup,
    private val adLoader: AdLoader<*>,
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        try {
            // A context that is not an Activity yields null here, so the comparison below is false
            // and destroy is skipped.
            val adActivity = (adLoader.ad as AdView?)?.context as? Activity

            // The ad is destroyed when its Activity is the latest tracked one, the owner itself or
            // finishing. Any throwable is swallowed so the cleanup after this block always runs.
            if (adActivity.hashCode() == AdsSDK.latestActivity.hashCode() || adActivity === owner || adActivity?.isFinishing == true){
                AdLog.logInfo("AdmobBanerExt","Auto destroy ad")
                (adLoader.ad as AdView?)?.destroy()
            }
        }
        catch (e: Throwable){

        }

        // Cleanup runs on every destroy: the observer detaches, views are cleared, the ad
        // reference is dropped and the state becomes DESTROYED.
        lifecycle.removeObserver(this)

        containerAd.removeAllViews()

        (adLoader.ad as AdView?)?.removeAllViews()

        adLoader.ad = null
        adLoader.state = AdStatus.DESTROYED
    }
}
