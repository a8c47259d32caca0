/*
 * Wraps one of two ad operations in a no-argument Kotlin function so a caller can run it later.
 * Kinds 0 and 1 attach a banner to a view group that is tied to a lifecycle. Any other kind shows
 * an ad through an AdManager. The first constructor stores the lifecycle and view group in the
 * generic target and extra slots under a kind the caller picks. The second constructor fixes kind
 * 2 and stores the manager and a two-argument callback in those slots instead.
 */
package app.core;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.android.fullhd.adssdk.AdsSDK;
import com.android.fullhd.adssdk.model.AdLoader;
import com.android.fullhd.adssdk.model.AdModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdLoadAction implements Function0<Unit> {

	public final int kind;
	public final AdLoader loader;
	public final Object target;
	public final Object extra;
	public final AdListener2 callback;
	public final AdModel model;

	public AdLoadAction(AdLoader adLoader, Lifecycle lifecycle, ViewGroup viewGroup, AdListener2 adListener2, AdModel adModel, int kind) {
		this.kind = kind;
		this.loader = adLoader;
		this.target = lifecycle;
		this.extra = viewGroup;
		this.callback = adListener2;
		this.model = adModel;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Unit invoke() {
		Unit unit = Unit.INSTANCE;
		AdModel adModel = this.model;
		AdLoader adLoader = this.loader;
		Object target = this.target;
		Object extra = this.extra;
		AdListener2 adListener2 = this.callback;
		// invoke casts target and extra back according to kind, so the kind must match the
		// constructor that filled them. For example, kind 2 given to the first constructor reaches
		// the AdManager cast and throws ClassCastException.
		switch (this.kind) {
			case 0:
				BannerAdHelper.INSTANCE.attachBannerAd(adLoader, (Lifecycle) target, (ViewGroup) extra, adListener2, adModel);
				return unit;
			case 1:
				BannerAdHelper.INSTANCE.attachBannerAd(adLoader, (Lifecycle) target, (ViewGroup) extra, adListener2, adModel);
				return unit;
			default:
				AdsSDK adsSDK = AdsSDK.INSTANCE;
				// The current ad is cleared before the show starts.
				AdLoadingState.INSTANCE.clearCurrentAd();
				((AdManager) target).showAd(adLoader, adModel, adListener2, (Function2) extra);
				return unit;
		}
	}

	public AdLoadAction(AdManager adManager, AdLoader adLoader, AdModel adModel, AdListener2 adListener2, Function2 function2) {
		this.kind = 2;
		this.target = adManager;
		this.loader = adLoader;
		this.model = adModel;
		this.callback = adListener2;
		this.extra = function2;
	}
}
