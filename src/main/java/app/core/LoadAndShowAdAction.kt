/*
 * Runs one load-then-show request for adKey when invoked. It looks up the model and loader, then
 * runs two checks in order: one on the model and one on the loader and model with retryOnFail. If
 * the key has no model or either check fails, onAdOff goes to the app-wide callback and the
 * listener, and the error is stored in the log. Otherwise it marks the model as loading,
 * optionally shows a loading dialog, and starts the load. It then gives the loader an
 * AdRequestAction, carrying the final callback, and a LoadAndShowRawRetryAction to run in
 * waitAdsLoad.
 */
package app.core

import com.android.fullhd.adssdk.base.LoadAndShowRawRetryAction
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

class LoadAndShowAdAction(
    private val dataProvider: BaseAdManager,
    private val adKey: String,
    private val lifecycle: Lifecycle,
    private val listener: AdListener2?,
    private val showLoading: Boolean,
    private val timeout: Long,
    private val retryOnFail: Boolean,
    private val callback: (Any?, Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        val (model, loader) = dataProvider.getAdModelAndLoader(adKey)

        if (model == null) {
            handleAdNotConfigured()
            return
        }

        // The dialog is built before the checks, but it is shown only in proceedWithAdLoad.
        val dialog = if (showLoading) {
            DialogLoadingInter.getNewInstance(lifecycle, dataProvider.context, null)
        } else null

        val (canPreExecute, preError) = dataProvider.checkAdModel(model)
        // Error reports use the id at variant 0, the first id of the chain.
        val adId = model.getIdAutoVariant(0)

        if (canPreExecute.not()) {
            handleAdError(model, adId, preError)
            return
        }

        val (canShowExecute, showError) = dataProvider.checkLoaderAndModel(model, loader, retryOnFail)
        if (canShowExecute.not()) {
            handleAdError(model, adId, showError)
            return
        }

        proceedWithAdLoad(model, dialog)
    }

    private fun handleAdNotConfigured() {
        val model = AdModel.provideAdModelNotDefined(adKey)
        val error = AdSDKError.NotDefineConfig(adKey)
        // An empty id is reported because no configured model exists for this key.
        AdsSDK.adCallback.onAdOff(model, "", error)
        listener?.onAdOff(model, "", error)
        StorageLogAdUtil.putLog(model, "", "onAdOff", error.toString())
    }

    private fun handleAdError(model: AdModel, adId: String, error: AdSDKError?) {
        AdsSDK.adCallback.onAdOff(model, adId, error)
        listener?.onAdOff(model, adId, error)
        StorageLogAdUtil.putLog(model, adId, "onAdOff", error.toString())
    }

    private fun proceedWithAdLoad(
        model: AdModel,
        dialog: DialogLoadingInter?
    ) {
        AdLoadingState.markLoading(model)

        // startTime is taken before the dialog appears and is handed to both actions.
        val startTime = System.currentTimeMillis()
        dialog?.show()
        dataProvider.loadAd(adKey, listener, timeout)
        // The loader is fetched again after loadAd. If none is registered under adKey, the method
        // returns without waiting.
        val currentLoader = dataProvider.getLoader(adKey) ?: return
        currentLoader.waitAdsLoad(
            AdRequestAction(
                dataProvider,
                showLoading,
                startTime,
                dialog,
                adKey,
                lifecycle,
                listener,
                retryOnFail,
                callback
            ),
            LoadAndShowRawRetryAction(dataProvider, showLoading, startTime, dialog)
        )
    }
}
