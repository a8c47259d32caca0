/*
 * Maps each AdsSDKState constant's ordinal to a case number from 1 to 5 for integer switches over
 * SDK state; an ordinal left unset stays 0.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdsSDKState;

public abstract class AdsSDKStateSwitchMap {
    public static final int[] $SwitchMap$com$android$fullhd$adssdk$model$AdsSDKState;

    static {
        int[] ordinals = new int[AdsSDKState.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError, which is caught so
        // only that one entry is skipped.
        try {
            ordinals[AdsSDKState.INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdsSDKState.ASSET_LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdsSDKState.NOT_INITIALIZED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdsSDKState.INITIALIZING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AdsSDKState.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$android$fullhd$adssdk$model$AdsSDKState = ordinals;
    }
}
