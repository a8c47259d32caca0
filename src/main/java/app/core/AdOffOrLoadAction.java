/*
 * Loads or refreshes one ad through AdManager. It resolves the model and its cached loader in one
 * call. If the model is missing or fails checkAdModel, it reports onAdOff to the SDK scheduler,
 * the optional listener and the debug log. Otherwise it chooses between a timed fresh load, an
 * in-place reload, and doing nothing.
 */
package app.core;

import com.android.fullhd.adssdk.AdSDK;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil;
import com.android.fullhd.adssdk.model.AdLoader;
import com.android.fullhd.adssdk.model.AdModel;
import com.android.fullhd.adssdk.model.AdSDKError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdOffOrLoadAction implements Function0 {
    public final AdManager manager;
    public final String adId;
    public final AdListener2 listener;
    public final long requestTime;

    public AdOffOrLoadAction(AdManager adManager, String adId, AdListener2 adListener, long requestTime) {
        this.manager = adManager;
        this.adId = adId;
        this.listener = adListener;
        this.requestTime = requestTime;
    }

    @Override
    public final Object invoke() {
        AdModel model;
        AdManager adManager = this.manager;
        String id = this.adId;
        AdListener2 listener = this.listener;

        // One lookup yields both the model and its loader, and the code below handles either being
        // null.
        Pair<AdModel, AdLoader<?>> resolveModelAndLoader = adManager.getAdModelAndLoader(id);
        model = resolveModelAndLoader.component1();
        AdLoader<?> loader = resolveModelAndLoader.component2();
        AdModel adModel = model;

        if (adModel == null) {
            AdSDK sdk = AdSDK.instance;
            adModel = AdModel.Companion.provideAdModelNotDefined(id);
            AdSDKError adSDKError = new AdSDKError.NotDefineConfig(id);
            String requestId = "";
            AdSDK.scheduler.onAdOff(adModel, requestId, adSDKError);
            if (listener != null) {
                listener.onAdOff(adModel, requestId, adSDKError);
            }
            StorageLogAdUtil.INSTANCE.putLog(adModel, requestId, "onAdOff", String.valueOf(adSDKError));
        } else {
            // In this method the reported request id is always the model's variant 0 id, never one
            // taken from the loader.
            String idRequest = model.getIdAutoVariant(0);
            Pair<Boolean, AdSDKError> checkAdStatus = adManager.checkAdModel(model);
            boolean booleanValue = checkAdStatus.component1();
            AdSDKError adSDKError2 = checkAdStatus.component2();
            if (!booleanValue) {
                AdSDK.scheduler.onAdOff(model, idRequest, adSDKError2);
                if (listener != null) {
                    listener.onAdOff(model, idRequest, adSDKError2);
                }
                StorageLogAdUtil.INSTANCE.putLog(model, idRequest, "onAdOff", String.valueOf(adSDKError2));
            } else {
                long requestTime = this.requestTime;
                // A missing loader, or one loaded getExpireHours or more hours ago, gets a fresh
                // loadAdWithTimeout with the stored requestTime. For example, with 4 expire hours,
                // a loader loaded 5 hours ago is replaced.
                if (loader == null) {
                    adManager.loadAdWithTimeout(model, requestTime, listener, id);
                } else {
                    boolean withinHours = loader.wasLoadTimeLessThanNHoursAgo(adManager.getExpireHours());
                    if (!withinHours) {
                        adManager.loadAdWithTimeout(model, requestTime, listener, id);
                    } else {
                        // A loader still inside the expiry window is reloaded in place only when
                        // shouldOnLoadNewAds returns true; otherwise nothing happens.
                        if (loader.shouldOnLoadNewAds()) {
                            adManager.reloadAd(loader, model, requestTime, listener);
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
