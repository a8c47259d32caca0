// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.mediation;

import android.view.View;
import com.google.android.gms.ads.formats.NativeAd;
import java.util.List;
import java.util.Map;

/** A mediated native ad's assets, as an adapter maps them; the SDK reports clicks and impressions to it. */
public abstract class UnifiedNativeAdMapper {
    private String headline, body, callToAction, price, store, advertiser;
    private Double starRating;
    private float mediaContentAspectRatio;
    private boolean hasVideoContent, overrideClickHandling, overrideImpressionRecording;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;

    public final String getHeadline() { return headline; }
    public final void setHeadline(String headline) { this.headline = headline; }
    public final String getBody() { return body; }
    public final void setBody(String body) { this.body = body; }
    public final String getCallToAction() { return callToAction; }
    public final void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public final String getPrice() { return price; }
    public final void setPrice(String price) { this.price = price; }
    public final String getStore() { return store; }
    public final void setStore(String store) { this.store = store; }
    public final String getAdvertiser() { return advertiser; }
    public final void setAdvertiser(String advertiser) { this.advertiser = advertiser; }
    public final Double getStarRating() { return starRating; }
    public final void setStarRating(Double starRating) { this.starRating = starRating; }
    public float getMediaContentAspectRatio() { return mediaContentAspectRatio; }
    public void setMediaContentAspectRatio(float ratio) { this.mediaContentAspectRatio = ratio; }
    /**
     * The SDK's mapper has getters for this and both override flags, but this stub has none, so
     * the three values are stored and never read.
     */
    public final void setHasVideoContent(boolean hasVideoContent) { this.hasVideoContent = hasVideoContent; }
    public final NativeAd.Image getIcon() { return icon; }
    public final void setIcon(NativeAd.Image icon) { this.icon = icon; }
    public final List<NativeAd.Image> getImages() { return images; }
    public final void setImages(List<NativeAd.Image> images) { this.images = images; }
    public final void setOverrideClickHandling(boolean override) { this.overrideClickHandling = override; }
    public final void setOverrideImpressionRecording(boolean override) { this.overrideImpressionRecording = override; }

    public void handleClick(View view) {}
    public void recordImpression() {}
    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
            Map<String, View> nonClickableAssetViews) {}
    public void untrackView(View view) {}
}
