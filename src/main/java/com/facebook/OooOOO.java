/*
 * One class that serves six callback interfaces, with an int type code that only fromBundle and
 * onCompleted consult. apply, createPostRequest, createProgressiveMediaExtractor and
 * onReceiveReferrerUrl ignore the code and each forward their arguments to one fixed static
 * helper. Because one field drives both switches, an instance built for one interface still
 * answers the others. For example, type 25 makes fromBundle return AdPlaybackState but sends
 * onCompleted to ActivityLifecycleTracker.
 */
package com.facebook;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.j5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.InstallReferrerUtil;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

import java.util.List;

import org.json.JSONObject;

public final class OooOOO implements FacebookSdk.GraphRequestCreator, FeatureManager.Callback, InstallReferrerUtil.Callback, Bundleable.Creator, Function, ChunkExtractor.Factory {
    public final int OooO0O0;

    public OooOOO(int type) {
        this.OooO0O0 = type;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // The input must be a j5, or this throws ClassCastException; the result is whatever
        // AppLovinNativeAdImpl.OooO00o returns.
        return AppLovinNativeAdImpl.OooO00o((j5) input);
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public final GraphRequest createPostRequest(AccessToken accessToken, String path, JSONObject params, GraphRequest.Callback callback) {
        // The four arguments pass to FacebookSdk.OooO0O0 unchanged and in the same order; the
        // returned GraphRequest is whatever that call builds.
        return FacebookSdk.OooO0O0(accessToken, path, params, callback);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enabled, List formats, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments are forwarded as-is to BundledChunkExtractor.OooO00o, whose extractor
        // is returned directly.
        return BundledChunkExtractor.OooO00o(trackType, format, enabled, formats, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Only 25 and 26 are special-cased; 0 to 24 and every other code decode AudioAttributes
        // from the bundle.
        switch (this.OooO0O0) {
            case 25:
                return AdPlaybackState.OooO00o(bundle);
            case 26:
                return AdPlaybackState.AdGroup.OooO00o(bundle);
            default:
                return AudioAttributes.OooO00o(bundle);
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // Codes 1 to 5 go to FacebookSdk and 7 to 23 to AppEventsManager$start$1. Codes 0, 6, 24
        // and above, and negatives fall to the default.
        switch (this.OooO0O0) {
            case 1:
                FacebookSdk.OooO0oO(enabled);
                return;
            case 2:
                FacebookSdk.OooO0o(enabled);
                return;
            case 3:
                FacebookSdk.OooO00o(enabled);
                return;
            case 4:
                FacebookSdk.OooO0OO(enabled);
                return;
            case 5:
                FacebookSdk.OooO0oo(enabled);
                return;
            case 7:
                AppEventsManager$start$1.OooOO0(enabled);
                return;
            case 8:
                AppEventsManager$start$1.OooOOO(enabled);
                return;
            case 9:
                AppEventsManager$start$1.OooOO0o(enabled);
                return;
            case 10:
                AppEventsManager$start$1.OooO(enabled);
                return;
            case 11:
                AppEventsManager$start$1.OooOOOo(enabled);
                return;
            case 12:
                AppEventsManager$start$1.OooO0OO(enabled);
                return;
            case 13:
                AppEventsManager$start$1.OooO0o0(enabled);
                return;
            case 14:
                AppEventsManager$start$1.OooO00o(enabled);
                return;
            case 15:
                AppEventsManager$start$1.OooO0oo(enabled);
                return;
            case 16:
                AppEventsManager$start$1.OooO0Oo(enabled);
                return;
            case 17:
                AppEventsManager$start$1.OooO0O0(enabled);
                return;
            case 18:
                AppEventsManager$start$1.OooO0oO(enabled);
                return;
            case 19:
                AppEventsManager$start$1.OooOOO0(enabled);
                return;
            case 20:
                AppEventsManager$start$1.OooO0o(enabled);
                return;
            case 21:
                AppEventsManager$start$1.OooOO0O(enabled);
                return;
            case 22:
                AppEventsManager$start$1.OooOOo0(enabled);
                return;
            case 23:
                AppEventsManager$start$1.OooOOOO(enabled);
                return;
            default:
                ActivityLifecycleTracker.OooO0OO(enabled);
                return;
        }
    }

    @Override // com.facebook.internal.InstallReferrerUtil.Callback
    public final void onReceiveReferrerUrl(String referrerUrl) {
        // The referrer string passes unchanged to AppEventsLoggerImpl.OooO00o, whatever the type
        // code.
        AppEventsLoggerImpl.OooO00o(referrerUrl);
    }
}
