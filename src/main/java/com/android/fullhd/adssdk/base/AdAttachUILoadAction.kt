/*
 * Checks the ad model set up for a space and starts a new load when one is needed. If the config
 * is missing or outer.checkAdModel rejects the model, onAdOff goes to the global listener, then
 * the optional adCallback, then the log. Otherwise a fresh AdLoader replaces the old one in
 * outer.loaderMap before outer.startLoad runs.
 */
package com.android.fullhd.adssdk.base

import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import obrolix.AdCallback

/**
 * Action: kiểm tra model, nếu cần thì load mới.
 */
internal class AdAttachUILoadAction(
    private val outer: AdAttachUI,
    private val space: String,
    private val forceLoadNew: Boolean,
    private val adCallback: AdCallback?
) : () -> Unit {
    override fun invoke() {

        val adsModel = AdSdk.getAdModel(space)
        if (adsModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val e = AdSDKError.NotDefineConfig(space)
            AdSdk.adStateListener.onAdOff(model, "", e)
            adCallback?.onAdOff(model, "", e)
            StorageLogAdUtil.putLog(adModel = model, idAd = "", state = "onAdOff", reason = e.toString())
        } else {

            val requestId: String
            val (checkValid: Boolean, e: AdSDKError) = outer.checkAdModel(adsModel)
            val adLoader = outer.loaderMap[outer.loaderKey(space)]
            // Uses the current loader's idRequest. With no loader, or an empty id, it falls back
            // to the auto id of variant 0.
            requestId = if (adLoader?.idRequest.orEmpty().isEmpty()) {
                adsModel.getIdAutoVariant(0)
            } else {
                adLoader?.idRequest.orEmpty()
            }

            if (!checkValid) {
                AdSdk.adStateListener.onAdOff(adsModel, requestId, e)
                adCallback?.onAdOff(adsModel, requestId, e)
                StorageLogAdUtil.putLog(adModel = adsModel, idAd = requestId, state = "onAdOff", reason = e.toString())
            } else {
                // A new load starts when forced, when no loader exists, after an error, or when
                // outer.needsReload says so. Otherwise the existing loader is kept.
                if (forceLoadNew || adLoader == null || adLoader.state == AdStatus.ERROR || outer.needsReload(adLoader)) {
                    val l = AdLoader()
                    // The new loader is stored before startLoad, so the map already holds the
                    // loader being loaded.
                    outer.loaderMap[outer.loaderKey(space)] = l
                    outer.startLoad(l, adsModel, adCallback)
                }
            }
        }
    }


}
