/*
 * Holds mutable static ad flags, timestamps and a visibility flow that any code in the process can
 * read or change, plus one gate that decides whether ads may be shown.
 */
package app.core;

import com.android.fullhd.adssdk.AdsSDK;
import com.android.fullhd.adssdk.model.AdModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AdRuntimeState {

    public static boolean adsEnabled = true;
    public static AdModel lastAd;
    public static long lastShownTime = Long.MAX_VALUE;
    public static long adBlocked = Long.MAX_VALUE;

    public static final MutableStateFlow adsVisibleFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /**
     * Defaults to 300 seconds, which is five minutes.
     */
    public static long cooldownSeconds = 300;

    public static boolean interAdsEnabled = true;

    /**
     * True when SDK initialization has not started and ads are enabled, or whenever config has
     * loaded; configLoaded alone is enough to allow ads.
     */
    public static boolean isAdAllowed() {
        return (!AdsSDK.initStarted && adsEnabled) || AdConfigState.configLoaded;
    }
}
