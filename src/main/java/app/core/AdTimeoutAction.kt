/*
 * Runs as a no-argument callback when an ad load takes too long. It marks the loader as timed out
 * and reports AdSDKError.TimeoutLoad to three places under one id: the SDK-wide callback, the
 * optional listener and the log store.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.AdSDK
import kotlin.jvm.internal.Ref

class AdTimeoutAction(
    val loader: AdLoader<*>,
    val listener: AdListener2?,
    val model: AdModel,
    val loadAttempt: Ref.IntRef,
    val adId: Ref.ObjectRef<*>,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        loader.isTimeoutLoadAds = true
        val attemptId = model.getIdAutoVariant(loadAttempt.element)
        // An empty variant id for the current attempt falls back to adId, which must hold a String
        // or the cast throws.
        val targetId = if (attemptId.length == 0) adId.element as String else attemptId
        val timeoutError = AdSDKError.TimeoutLoad
        AdSDK.adCallback.onAdFailedToLoad(model, targetId, timeoutError)
        listener?.onAdFailedToLoad(model, targetId, timeoutError)
        StorageLogAdUtil.putLog(model, targetId, "onAdFailedToLoad", timeoutError.toString())
    }
}
