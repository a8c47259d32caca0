/*
 * Reports that an app-open ad load timed out. When invoked, it sets timeoutLoadAds on the loader
 * and then sends AdSDKError.TimeoutLoad to the global listener, the optional callback and the
 * debug log with the event name "onAdFailedToLoad". The request index and first id are read from
 * shared Ref holders, so the values used are those current at invocation, not at construction.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.appopen.AppOpenAd

import obrolix.o000Oo0

import kotlin.jvm.internal.Ref

internal class LoadOpenAppSplashTimeout(
    private val thisLoadOpenAppSplash: AdLoader<AppOpenAd>,
    private val adCallback: o000Oo0?,
    private val adModel: AdModel,
    private val indexRequestAd: Ref.IntRef,
    private val idFirstRequest: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        // The flag is set before any listener is called, so listeners already see the loader
        // marked as timed out.
        thisLoadOpenAppSplash.timeoutLoadAds = true
        val adCallback = adCallback
        val adModel = adModel
        // indexRequestAd selects the id variant; for example, an element of 2 reads
        // getIdAutoVariant(2).
        val adModelId = adModel.getIdAutoVariant(indexRequestAd.element)
        // Fall back to the id of the first request when the current variant has none
        val idRequest = adModelId.ifEmpty {
            idFirstRequest.element
        }
        val error = AdSDKError.TimeoutLoad
        OooO0O0.OooOOOO.onAdFailedToLoad(adModel, idRequest, error)
        adCallback?.onAdFailedToLoad(adModel, idRequest, error)
        StorageLogAdUtil.putLog(
            adModel,
            idRequest,
            "onAdFailedToLoad",
            error.toString()
        )
    }
}
