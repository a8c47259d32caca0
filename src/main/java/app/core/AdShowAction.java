/*
 * Tries to show one cached ad through AdManager. It resolves the model and loader, then checks in
 * order that the model is defined and active, a loader is cached and not expired,
 * checkLoaderAndModel accepts them, and the ad is loaded. The first check that fails is reported
 * as onAdOff to the SDK scheduler, the optional listener and the debug log. When all checks pass,
 * it marks the model as the current ad, shows the loading dialog if one was requested, and hands a
 * LifecycleResumeAction to delayAction.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import com.android.fullhd.adssdk.AdSDK;
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil;
import com.android.fullhd.adssdk.model.AdLoader;
import com.android.fullhd.adssdk.model.AdModel;
import com.android.fullhd.adssdk.model.AdSDKError;
import com.android.fullhd.adssdk.model.AdStatus;
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdShowAction implements Function0 {
    public final AdManager manager;
    public final String adId;
    public final Lifecycle lifecycle;
    public final AdListener2 listener;
    public final boolean showLoading;
    public final boolean preload;
    public final Function2 onShown;

    public AdShowAction(AdManager manager, String adId, Lifecycle lifecycle, AdListener2 listener,
                        boolean showLoading, boolean preload, Function2 onShown) {
        this.manager = manager;
        this.adId = adId;
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.showLoading = showLoading;
        this.preload = preload;
        this.onShown = onShown;
    }

    @Override
    public final Object invoke() {
        AdManager mgr = this.manager;
        String id = this.adId;
        // Model and loader come from a single lookup, and the checks below handle either being
        // null.
        Pair<?, ?> result1 = mgr.getAdModelAndLoader(id);
        AdModel model = (AdModel) result1.component1();
        AdLoader<?> loader = (AdLoader<?>) result1.component2();
        AdListener2 listener = this.listener;
        // For an unknown id, a placeholder model is reported with NotDefineConfig and an empty
        // request id.
        if (model == null) {
            model = AdModel.Companion.provideAdModelNotDefined(id);
            AdSDKError er = new AdSDKError.NotDefineConfig(id);
            AdSDK.scheduler.onAdOff(model, "", er);
            if (listener != null) listener.onAdOff(model, "", er);
            StorageLogAdUtil.INSTANCE.putLog(model, "", "onAdOff", String.valueOf(er));
        } else {
            Lifecycle currentLifecycle = this.lifecycle;
            boolean useLoadingDialog = this.showLoading;
            // The dialog is built before the checks but shown only on the success path below.
            DialogLoadingInter dialogRef = useLoadingDialog
                    ? DialogLoadingInter.Companion.getNewInstance(currentLifecycle, mgr.getContext(), null)
                    : null;
            Pair<Boolean, AdSDKError> st = mgr.checkAdModel(model);
            boolean isActive = st.component1();
            AdSDKError er = st.component2();
            // Every failure after this point reports the model's variant 0 id as the request id.
            String requestId = model.getIdAutoVariant(0);
            if (!isActive) {
                AdSDK.scheduler.onAdOff(model, requestId, er);
                if (listener != null) listener.onAdOff(model, requestId, er);
                StorageLogAdUtil.INSTANCE.putLog(model, requestId, "onAdOff", String.valueOf(er));
            } else if (loader == null) {
                er = AdSDKError.NotInHasMapCache.INSTANCE;
                AdSDK.scheduler.onAdOff(model, requestId, er);
                if (listener != null) listener.onAdOff(model, requestId, er);
                StorageLogAdUtil.INSTANCE.putLog(model, requestId, "onAdOff", String.valueOf(er));
            } else if (!loader.wasLoadTimeLessThanNHoursAgo(mgr.getExpireHours())) {
                ((AdLoader) loader).setState$AdsSDK_release(AdStatus.ERROR);
                // A loader not loaded within getExpireHours has just been set to ERROR, and the
                // AdExpired error carries its load age as text.
                er = new AdSDKError.AdExpired(String.valueOf(loader.getDateDifferenceLastTimeLoad$AdsSDK_release()));
                AdSDK.scheduler.onAdOff(model, requestId, er);
                if (listener != null) listener.onAdOff(model, requestId, er);
                StorageLogAdUtil.INSTANCE.putLog(model, requestId, "onAdOff", String.valueOf(er));
            } else {
                // The preload flag goes to checkLoaderAndModel along with the model and loader,
                // and a false result reports that call's own error unchanged.
                Pair<Boolean, AdSDKError> canLoad = mgr.checkLoaderAndModel(model, loader, this.preload);
                boolean loadOk = canLoad.component1();
                AdSDKError loadError = canLoad.component2();
                if (!loadOk) {
                    AdSDK.scheduler.onAdOff(model, requestId, loadError);
                    if (listener != null) listener.onAdOff(model, requestId, loadError);
                    StorageLogAdUtil.INSTANCE.putLog(model, requestId, "onAdOff", String.valueOf(loadError));
                } else if (!loader.isLoaded()) {
                    // A loader that is not loaded reports its state: SHOWED gives AdHasBeenShowed,
                    // LOADING gives AdIsLoading, and any other state gives AdIsError.
                    er = loader.getState() == AdStatus.SHOWED ? AdSDKError.AdHasBeenShowed.INSTANCE
                            : loader.getState() == AdStatus.LOADING ? AdSDKError.AdIsLoading.INSTANCE
                            : AdSDKError.AdIsError.INSTANCE;
                    AdSDK.scheduler.onAdOff(model, requestId, er);
                    if (listener != null) listener.onAdOff(model, requestId, er);
                    StorageLogAdUtil.INSTANCE.putLog(model, requestId, "onAdOff", String.valueOf(er));
                } else {
                    AdSDK sdk = AdSDK.instance;
                    // The model is registered as the current ad before the dialog shows.
                    // DialogDismissAction3 in mode 0 clears it again with clearCurrentAd.
                    AdsConfigLoader.setCurrentAd(model);
                    // requestTime is taken once all checks have passed, and it goes to delayAction
                    // together with the show timeout and the showLoading flag.
                    long requestTime = System.currentTimeMillis();
                    if (dialogRef != null) dialogRef.show();
                    mgr.delayAction(
                            useLoadingDialog,
                            requestTime,
                            mgr.getShowTimeout(),
                            new LifecycleResumeAction(
                                    dialogRef,
                                    currentLifecycle,
                                    mgr,
                                    (AdLoader<?>) loader,
                                    model,
                                    listener,
                                    this.onShown
                            )
                    );
                }
            }
        }
        return Unit.INSTANCE;
    }
}
