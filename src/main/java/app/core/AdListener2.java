package app.core;

import android.os.Bundle;

import com.android.fullhd.adssdk.model.AdModel;
import com.android.fullhd.adssdk.model.AdSDKError;

/**
 * Callbacks for each stage of an ad. In the shown callers, message carries the request id, which
 * is empty when the ad id has no config.
 */
public interface AdListener2 {

    public void onAdDismiss(AdModel adModel, String message, boolean wasShow);

    public void onAdClosed(AdModel adModel, String message);

    public void onAdStartLoading(AdModel adModel, String message);

    public void onAdFailedToLoad(AdModel adModel, String message, AdSDKError error);

    public void onAdLoaded(AdModel adModel, String message);

    public void onAdImpression(AdModel adModel, String message);

    /**
     * Called instead of loading or showing, with the reason in error.
     */
    public void onAdOff(AdModel adModel, String message, AdSDKError error);

    public void onAdDismissedFullScreenContent(AdModel adModel, String message);

    public void onAdFailedToShowFullScreenContent(AdModel adModel, String message, AdSDKError error);

    public void onAdShowedFullScreenContent(AdModel adModel, String message);

    public void onAdClicked(AdModel adModel, String message);

    public void onAdSwipeGestureClicked(AdModel adModel, String message);

    public void onAdOpened(AdModel adModel, String message);
    public void onAdPaidValueListener(AdModel adModel, String message, Bundle bundle);
}
