/*
 * Callback interface for ad lifecycle events from the ads SDK. Every method has an empty default,
 * so implementers override only the events they need and the rest do nothing.
 */
package app.core;

import android.os.Bundle;

import com.android.fullhd.adssdk.model.AdModel;
import com.android.fullhd.adssdk.model.AdSDKError;

public interface AdListener2 {

    default void onAdDismiss(AdModel adModel, String message, boolean wasShow) {
    }

    default void onAdClosed(AdModel adModel, String message) {
    }

    default void onAdStartLoading(AdModel adModel, String message) {
    }

    default void onAdFailedToLoad(AdModel adModel, String message, AdSDKError error) {
    }

    default void onAdLoaded(AdModel adModel, String message) {
    }

    default void onAdImpression(AdModel adModel, String message) {
    }

    /**
     * The actions in this package call onAdOff when the ad id has no config, the model or loader
     * check fails, or the cached ad cannot be shown. The message then holds the request id, which
     * is empty when no model exists.
     */
    default void onAdOff(AdModel adModel, String message, AdSDKError error) {
    }

    default void onAdDismissedFullScreenContent(AdModel adModel, String message) {
    }

    default void onAdFailedToShowFullScreenContent(AdModel adModel, String message, AdSDKError error) {
    }

    default void onAdShowedFullScreenContent(AdModel adModel, String message) {
    }

    default void onAdClicked(AdModel adModel, String message) {
    }

    default void onAdSwipeGestureClicked(AdModel adModel, String message) {
    }

    default void onAdOpened(AdModel adModel, String message) {
    }
    default void onAdPaidValueListener(AdModel adModel, String message, Bundle bundle) {
    }
}
