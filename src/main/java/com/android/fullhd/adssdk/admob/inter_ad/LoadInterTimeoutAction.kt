/*
 * Reports a timed-out interstitial load when invoked. It marks the loader as timed out, then sends
 * AdSDKError.TimeoutLoad to the global callback, the caller's callback and the debug log, in that
 * order. The ad unit id is read from the shared references at invoke time, not at construction, so
 * the caller can change the index before this runs.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.interstitial.InterstitialAd
import obrolix.AdCallback
import kotlin.jvm.internal.Ref

internal class LoadInterTimeoutAction(
    private val loader: AdLoader<InterstitialAd>,
    private val adCallback: AdCallback?,
    private val model: AdModel,
    private val indexRequestAd: Ref.IntRef,
    private val idFirstRequest: Ref.ObjectRef<String>,
) : () -> Unit {
        override fun invoke() {
            loader.isTimeoutLoadAds = true
            // Uses the id of the variant at the current index, and falls back to idFirstRequest
            // when that id is empty. For example, if index 2 yields an empty id, the first
            // request's id is reported.
            val idAdNetwork = model.getIdAutoVariant(indexRequestAd.element).ifEmpty {
                idFirstRequest.element
            }
            AdSdk.globalCallback.onAdFailedToLoad(model, idAdNetwork, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(model, idAdNetwork, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(model, idAdNetwork, "onAdFailedToLoad", AdSDKError.TimeoutLoad.toString())
        }
    }
