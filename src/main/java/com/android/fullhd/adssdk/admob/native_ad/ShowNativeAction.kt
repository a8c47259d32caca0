/*
 * Decides how to fill a container with a native ad for a space when invoked. It looks up the
 * space's AdModel and its existing loader. If the config is missing or the availability check
 * fails, it reports onAdOff to the global callback, the caller's callback and the debug log.
 * Otherwise the loader's state picks the path: wait on a load in progress, render a loaded ad,
 * reuse or replace a shown ad, or hand off to AdmobNative.showFallback when no usable loader
 * exists.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.view.ViewGroup
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import obrolix.AdCallback
import obrolix.NativeAdRenderer

internal class ShowNativeAction(
    private val space: String,
    private val adContainer: ViewGroup,
    private val layoutRes: Int,
    private val layoutLoadingRes: Int?,
    private val forceLoadNewAdIfShowed: Boolean,
    private val blurMediaImage: Boolean,
    private val adCallback: AdCallback?
) : () -> Unit {
        override fun invoke() {
            run {
                val model = AdSdk.findAdModel(space)
                // An undefined space still reports through a placeholder model from
                // provideAdModelNotDefined, with an empty network id and a NotDefineConfig error
                // that names the space.
                if (model == null) {
                    AdModel.provideAdModelNotDefined(space).let {
                        val error = AdSDKError.NotDefineConfig(space)
                        AdSdk.globalCallback.onAdOff(it, "", error)
                        adCallback?.onAdOff(it, "", error)
                        StorageLogAdUtil.putLog(it, "", "onAdOff", error.toString())
                    }
                } else {
                    // The availability check runs before the loader state is read, so a blocked ad
                    // reports onAdOff even when a loaded ad is waiting in the loader.
                    val (isCanShowAd, error) = AdmobNative.checkAdAvailability(model)
                    val adsLoader = AdmobNative.findLoader(space)
                    val idAdNetWork = adsLoader?.idRequest ?: ""
                    // The reported id is the loader's request id, or the variant id at index 0
                    // when the loader is null or its id is empty. For example, a null loader
                    // reports getIdAutoVariant(0).
                    val idAdNetWorkUse = idAdNetWork.ifEmpty { model.getIdAutoVariant(0) }
                    if (isCanShowAd.not()) {
                        AdSdk.globalCallback.onAdOff(model, idAdNetWorkUse, error)
                        adCallback?.onAdOff(model, idAdNetWorkUse, error)
                        StorageLogAdUtil.putLog(model, idAdNetWorkUse, "onAdOff", error.toString())
                    } else {
                        val state = adsLoader?.state
                        // A loader in ERROR or DESTROYED is treated like a missing one and goes to
                        // the fallback in the else branch. A null loader also fails this check,
                        // because its state is null but adsLoader is null.
                        if (adsLoader != null && state !in setOf(AdStatus.ERROR, AdStatus.DESTROYED)) {
                            when(state) {
                                AdStatus.LOADING -> {
                                    // Adds the loading placeholder to the container first. It then
                                    // gives waitAdsLoad a ShowRawAction carrying the same
                                    // arguments as a direct render, so the ad renders into this
                                    // container when the loader runs that action.
                                    addLoadingView(adContainer, layoutLoadingRes)
                                    adsLoader.waitAdsLoad(
                                        ShowRawAction(adsLoader, model, adContainer, layoutRes, blurMediaImage, adCallback)
                                    )
                                }
                                AdStatus.LOADED -> {
                                    // An already loaded ad renders at once, with no loading view.
                                    NativeAdRenderer.render(adsLoader, model, adContainer, layoutRes, blurMediaImage, adCallback)
                                }
                                AdStatus.SHOWED -> {
                                    // A new request is made only when forced or when the loaded ad is stale.
                                    if (forceLoadNewAdIfShowed || AdmobNative.isLoadStale(adsLoader)) {
                                        AdmobNative.showFallback(model, adContainer, layoutLoadingRes, space, adCallback, layoutRes, blurMediaImage)
                                    } else {
                                        // Reuse the same loaded ad.
                                        NativeAdRenderer.render(adsLoader, model, adContainer, layoutRes, blurMediaImage, adCallback)
                                    }
                                }
                                else -> {
                                    // Any other state leaves the container untouched.
                                }
                            }
                        } else {
                            // Reached with no loader or an unusable one. It calls the same
                            // showFallback call as the forced or stale SHOWED case.
                            AdmobNative.showFallback(model, adContainer, layoutLoadingRes, space, adCallback, layoutRes, blurMediaImage)
                        }
                    }
                }
            }
        }
    }
