/*
 * Loads the ad for one space without showing it, and reports "off" when it must not or cannot. It
 * looks up the space's model and cached loader, checks the model, then picks one of three load
 * paths: first load, fresh load of a stale ad, or reload. Each failure is reported in the same
 * three ways: to the SDK logger, to the optional callback, and to the stored log.
 */
package com.android.fullhd.adssdk.base

import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import obrolix.AdCallback

/** Load (no show): look up the model, load, and on missing config report "not defined". */
internal class LoadAction(
    private val eventLogger: EventLogger,
    private val space: String,
    private val adCallback: AdCallback?,
    private val timeoutMillisecond: Long,
) : () -> Unit {
    override fun invoke() {
        val e = eventLogger
        val space = space
        val callback = adCallback
        val timeout = timeoutMillisecond
        // The pair may hold a model but no loader. A null model means the space has no config, so
        // it is reported with a placeholder model and an empty ad id.
        val (adModel, loader) = e.getAdModelAndLoader(space)
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            AdSdk.logger.onAdOff(notDefinedModel, "", sdkError)
            callback?.onAdOff(notDefinedModel, "", sdkError)
            StorageLogAdUtil.putLog(
                notDefinedModel, "", "onAdOff", sdkError.toString()
            )
        } else {
            // The first variant id is used only in the "off" reports below.
            val idAd = adModel.getIdAutoVariant(0)
            val (canShowAd, error) = e.checkAdModel(adModel)
            when {
                !canShowAd -> {
                    AdSdk.logger.onAdOff(adModel, idAd, error)
                    callback?.onAdOff(adModel, idAd, error)
                    StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
                }
                // No cached loader means nothing was loaded yet for this space.
                loader == null -> e.loadAdWithTimeout(adModel, timeout, callback, space)
                !loader.wasLoadTimeLessThanNHoursAgo(e.expireHours) -> {
                    // Loaded too long ago — load a fresh ad.
                    e.loadAdWithTimeout(adModel, timeout, callback, space)
                }
                // This is reached only with a loader that is still within expireHours. It reloads
                // only when the loader asks for it; otherwise the `when` matches nothing, so a
                // repeat call for a fresh ad starts no load.
                loader.shouldOnLoadNewAds() -> e.reloadAd(loader, adModel, timeout, callback)
                // else: nothing to do
            }
        }
    }
}
