/*
 * Marks the loader with setTimeoutLoadAds(true), then reports AdSDKError.TimeoutLoad as
 * onAdFailedToLoad to the OooO0O0.OooOOOO listener, the optional callback and the log.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.interstitial.InterstitialAd

import obrolix.o000Oo0

import kotlin.jvm.internal.Ref

internal class LoadInterSplashTimeout(
    private val thisLoadInterSplash: AdLoader<InterstitialAd>,
    private val adCallback: o000Oo0?,
    private val adModel: AdModel,
    private val indexRequestAd: Ref.IntRef,
    private val idFirstRequest: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        thisLoadInterSplash.setTimeoutLoadAds(true)
        val adCallback = adCallback
        val modelAdInfo = adModel
        // indexRequestAd and idFirstRequest are Ref holders read only at invoke time, so changes
        // made through them after construction are seen here; an empty id for the current variant
        // falls back to idFirstRequest.
        val adUnitId = modelAdInfo.getIdAutoVariant(indexRequestAd.element)
            .ifEmpty { idFirstRequest.element }
        val error = AdSDKError.TimeoutLoad
        OooO0O0.OooOOOO.onAdFailedToLoad(modelAdInfo, adUnitId, error)
        adCallback?.onAdFailedToLoad(modelAdInfo, adUnitId, error)
        StorageLogAdUtil.putLog(modelAdInfo, adUnitId, "onAdFailedToLoad", "$error")
    }
}
