/*
 * Chooses how to put a collapsible native ad for a space into a container when invoked. It follows
 * the plain native flow but adds a lifecycle, a collapsible layout and a loading popup. After
 * resolving the AdModel and the existing loader, it reports onAdOff to the global callback, the
 * caller's callback and the debug log when the config is missing or availability fails. Otherwise
 * the loader's state picks the path: wait behind a popup and loading view, render at once, reuse
 * or replace a shown ad, or call AdmobNativeCollapsible.showFallbackCollapsible.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import obrolix.AdCallback
import obrolix.CollapsibleNativeAdRenderer

internal class ShowCollapsibleNativeAction(
            private val space: String,
            private val adContainer: ViewGroup,
            private val lifecycle: Lifecycle,
            private val layoutRes: Int,
            private val collapsibleLayoutRes: Int,
            private val layoutLoadingRes: Int?,
            private val forceLoadNewAdIfShowed: Boolean,
            private val blurMediaImage: Boolean,
            private val isFakeClose: Boolean,
            private val autoShowLoadingLarge: Boolean,
            private val adCallback: AdCallback?,
        ) : () -> Unit {
            override fun invoke() {
                run {
                    val model = AdSdk.findAdModel(space)
                    if (model == null) {
                        // An undefined space still reports through a placeholder model from
                        // provideAdModelNotDefined, with an empty network id and a NotDefineConfig
                        // error that names the space.
                        AdModel.provideAdModelNotDefined(space).let {
                            val error = AdSDKError.NotDefineConfig(space)
                            AdSdk.globalCallback.onAdOff(it, "", error)
                            adCallback?.onAdOff(it, "", error)
                            StorageLogAdUtil.putLog(it, "", "onAdOff", error.toString())
                        }
                    } else {
                        // Availability is checked before the loader state, so a blocked ad reports
                        // onAdOff even if a loaded ad exists.
                        val (isCanShowAd, error) = AdmobNativeCollapsible.checkAdAvailability(model)
                        val adsLoader = AdmobNativeCollapsible.findLoader(space)
                        val idAdNetWork = adsLoader?.idRequest ?: ""
                        // The reported id is the loader's request id, falling back to the variant
                        // id at index 0 when the loader is absent or its id is empty.
                        val idAdNetWorkUse = idAdNetWork.ifEmpty { model.getIdAutoVariant(0) }
                        if (isCanShowAd.not()) {
                            AdSdk.globalCallback.onAdOff(model, idAdNetWorkUse, error)
                            adCallback?.onAdOff(model, idAdNetWorkUse, error)
                            StorageLogAdUtil.putLog(model, idAdNetWorkUse, "onAdOff", error.toString())
                        } else {
                            val state = adsLoader?.state
                            // Loaders in ERROR or DESTROYED go to the fallback branch, the same as
                            // a missing loader. A null adsLoader also fails this check.
                            if (adsLoader != null && state !in setOf(AdStatus.ERROR, AdStatus.DESTROYED)) {
                                when(state) {
                                    AdStatus.LOADING -> {
                                        // The popup returned here goes to both actions below. The
                                        // render action passes it to the renderer, and
                                        // DismissLoadingPopupAction dismisses that same instance.
                                        // The popup depends on autoShowLoadingLarge, the lifecycle
                                        // and both layout resources.
                                        val loadingPopup = AdmobNativeCollapsible.showLoadingPopup(
                                            autoShowLoadingLarge,
                                            model,
                                            adContainer,
                                            lifecycle,
                                            layoutLoadingRes,
                                            collapsibleLayoutRes
                                        )
                                        // The in-container loading view is added in addition to
                                        // the popup and uses the same layoutLoadingRes.
                                        addLoadingView(adContainer, layoutLoadingRes)
                                        // Two actions are registered: the first renders the ad
                                        // with the popup, and the second only dismisses the popup.
                                        // Which one runs, and when, is decided inside waitAdsLoad.
                                        adsLoader.waitAdsLoad(
                                            ShowRawCollapsibleAction(adsLoader, model, adContainer, lifecycle, layoutRes, collapsibleLayoutRes, blurMediaImage, isFakeClose, loadingPopup, adCallback),
                                            DismissLoadingPopupAction(loadingPopup)
                                        )
                                    }
                                    AdStatus.LOADED -> {
                                        // An already loaded ad renders at once with null for the
                                        // popup, since no loading popup is created on this path.
                                        CollapsibleNativeAdRenderer.render(adsLoader, model, adContainer, lifecycle, layoutRes, collapsibleLayoutRes, blurMediaImage, isFakeClose, null, adCallback)
                                    }
                                    AdStatus.SHOWED -> {
                                        // A new request is made only when forced or when the loaded ad is stale.
                                        if (forceLoadNewAdIfShowed || AdmobNativeCollapsible.isLoadStale(adsLoader)) {
                                            AdmobNativeCollapsible.showFallbackCollapsible(space, adCallback, autoShowLoadingLarge, model, adContainer, lifecycle, layoutLoadingRes, collapsibleLayoutRes, layoutRes, blurMediaImage, isFakeClose)
                                        } else {
                                            // Reuse the same loaded ad.
                                            CollapsibleNativeAdRenderer.render(adsLoader, model, adContainer, lifecycle, layoutRes, collapsibleLayoutRes, blurMediaImage, isFakeClose, null, adCallback)
                                        }
                                    }
                                    else -> {
                                        // Any other state leaves the container untouched.
                                    }
                                }
                            } else {
                                // Handles a missing loader or one in ERROR or DESTROYED. It makes
                                // the same showFallbackCollapsible call as the forced or stale
                                // SHOWED case.
                                AdmobNativeCollapsible.showFallbackCollapsible(space, adCallback, autoShowLoadingLarge, model, adContainer, lifecycle, layoutLoadingRes, collapsibleLayoutRes, layoutRes, blurMediaImage, isFakeClose)
                            }
                        }
                    }
                }
            }
        }
