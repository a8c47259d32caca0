/*
 * Starts a load for one ad id through a BaseBannerManager, but only when one is needed. It looks
 * up the id's AdModel and, if the model is missing or its status check fails, reports onAdOff to
 * the SDK scheduler, the optional listener and the debug log. Otherwise it decides from the cached
 * AdLoader whether a new load is due.
 */
package app.core;

import com.android.fullhd.adssdk.AdsSDK;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil;
import com.android.fullhd.adssdk.model.AdLoader;
import com.android.fullhd.adssdk.model.AdModel;
import com.android.fullhd.adssdk.model.AdSDKError;
import com.android.fullhd.adssdk.model.AdStatus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadIfNeededAction implements Function0<Unit> {
    public final BaseBannerManager cacheManager;
    public final String adId;
    public final boolean forceLoad;
    public final AdListener2 listener;

    public AdLoadIfNeededAction(BaseBannerManager adLoaderManager, String adId, boolean forceLoad, AdListener2 adListener) {
        this.cacheManager = adLoaderManager;
        this.adId = adId;
        this.forceLoad = forceLoad;
        this.listener = adListener;
    }

    @Override
    public final Unit invoke() {
        AdModel adModel;
        BaseBannerManager adLoaderManager = this.cacheManager;

        AdsSDK sdk = AdsSDK.INSTANCE;
        adModel = AdsSDK.INSTANCE.getAdModel1(this.adId);
        AdModel adModel2 = adModel;
        // For an unknown id, a placeholder model and a NotDefineConfig error are reported with an
        // empty request id, since there is no loader to take one from.
        if (adModel2 == null) {
            AdModel adModel3 = AdModel.Companion.provideAdModelNotDefined(this.adId);
            AdSDKError adSDKError = new AdSDKError.NotDefineConfig(this.adId);
            String requestId = "";
            AdsSDK.scheduler.onAdOff(adModel3, requestId, adSDKError);
            if (this.listener != null) {
                this.listener.onAdOff(adModel3, requestId, adSDKError);
            }
            StorageLogAdUtil.INSTANCE.putLog(adModel3, requestId, "onAdOff", String.valueOf(adSDKError));
        } else {
            Pair<Boolean, AdSDKError> checkAdStatus = adLoaderManager.checkAdStatus(adModel2);
            boolean booleanValue = checkAdStatus.component1();
            AdSDKError adSDKError2 = checkAdStatus.component2();
            // Loaders are keyed by resolveSpace(adId), not by the raw id, so this lookup and the
            // put below must use the same key.
            AdLoader<Object> adLoader = adLoaderManager.getLoaders().get(adLoaderManager.resolveSpace(this.adId));
            String idRequest = "";
            String idRequest2 = adLoader != null ? adLoader.getIdRequest() : null;
            if (idRequest2 != null) {
                idRequest = idRequest2;
            }
            // When there is no loader or its request id is blank, the id falls back to the model's
            // first auto variant, getIdAutoVariant(0).
            if (idRequest.length() == 0) {
                idRequest = adModel2.getIdAutoVariant(0);
            }
            // If the ad is allowed, a load starts when forceLoad is set, no loader exists, the
            // state is ERROR, or the state is SHOWED while isReady holds or lastShownTime is
            // Long.MAX_VALUE. For example, a LOADING loader without forceLoad is left alone.
            if (!booleanValue) {
                AdsSDK.scheduler.onAdOff(adModel2, idRequest, adSDKError2);
                if (this.listener != null) {
                    this.listener.onAdOff(adModel2, idRequest, adSDKError2);
                }
                StorageLogAdUtil.INSTANCE.putLog(adModel2, idRequest, "onAdOff", String.valueOf(adSDKError2));
            } else if (this.forceLoad || adLoader == null || adLoader.getState() == AdStatus.ERROR
                    || (adLoaderManager.isReady(adLoader) || AdRuntimeState.lastShownTime == Long.MAX_VALUE) && adLoader.getState() == AdStatus.SHOWED) {
                // Start a fresh load when forced, when nothing usable is cached, or when the shown ad may be replaced
                AdLoader<Object> adLoader2 = new AdLoader<>(null, AdStatus.LOADING, 0L);
                // The LOADING placeholder is stored before onLoad runs, so a repeat call without
                // forceLoad sees LOADING and does not start a second load.
                adLoaderManager.getLoaders().put(adLoaderManager.resolveSpace(this.adId), adLoader2);
                adLoaderManager.onLoad(adLoader2, adModel2, this.listener);
            }
        }
        return Unit.INSTANCE;
    }
}
