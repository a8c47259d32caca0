/*
 * Runnable that bundles a type code with two arguments and, when run, calls the one static helper
 * the code selects, passing the arguments in stored order. The helpers span the Facebook SDK,
 * AndroidX, ExoPlayer, Firebase Performance, Guava and several third-party SDKs, so one class
 * serves many unrelated deferred tasks. Arguments are kept as Object and cast only inside run, so
 * the creator must pair each code with matching types, or run throws ClassCastException. Codes 0
 * to 28 each have their own branch; 29 and every other value reach the default.
 */
package com.facebook;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.A7;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

public final class OooOO0 implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;

    public OooOO0(int type, Object first, Object second) {
        this.OooO0O0 = type;
        this.OooO0OO = first;
        this.OooO0Oo = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Branches differ only by helper and casts, and each returns right after its call, so
        // exactly one helper runs for each run call.
        switch (this.OooO0O0) {
            case 0:
                AccessTokenManager.OooO0o0((AccessTokenManager) this.OooO0OO, (AccessToken.AccessTokenRefreshCallback) this.OooO0Oo);
                return;
            case 1:
                GraphRequest.Companion.OooO00o((ArrayList) this.OooO0OO, (GraphRequestBatch) this.OooO0Oo);
                return;
            case 2:
                ProgressOutputStream.OooO0Oo((GraphRequestBatch.Callback) this.OooO0OO, (ProgressOutputStream) this.OooO0Oo);
                return;
            case 3:
                // Codes 3 and 4 both start with an AccessTokenAppIdPair; only the second argument,
                // an AppEvent for 3 and a SessionEventsState for 4, must differ to match the code.
                AppEventQueue.OooO0Oo((AccessTokenAppIdPair) this.OooO0OO, (AppEvent) this.OooO0Oo);
                return;
            case 4:
                AppEventQueue.OooO00o((AccessTokenAppIdPair) this.OooO0OO, (SessionEventsState) this.OooO0Oo);
                return;
            case 5:
                AppEventsLoggerImpl.Companion.OooO0O0((Context) this.OooO0OO, (AppEventsLoggerImpl) this.OooO0Oo);
                return;
            case 6:
                Task.Companion.OooO0O0((ScheduledFuture) this.OooO0OO, (TaskCompletionSource) this.OooO0Oo);
                return;
            case 7:
                // This is the only branch that passes the first argument uncast, so that slot
                // accepts any object.
                A7.a(this.OooO0OO, (A7) this.OooO0Oo);
                return;
            case 8:
                AndroidPlatform.OooO00o((AndroidPlatform) this.OooO0OO, (Consumer) this.OooO0Oo);
                return;
            case 9:
                AppLovinAdServiceImpl.OooO0o0((AppLovinAdLoadListener) this.OooO0OO, (b) this.OooO0Oo);
                return;
            case 10:
                AppLovinAdapterAdViewListener.OooO00o((AppLovinAdapterAdViewListener) this.OooO0OO, (AppLovinAd) this.OooO0Oo);
                return;
            case 11:
                // Codes 11 and 12 call different AppLovinFullscreenActivity helpers; the second
                // argument is a Long for 11 and a p2 for 12.
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) this.OooO0OO, (Long) this.OooO0Oo);
                return;
            case 12:
                AppLovinFullscreenActivity.OooO0OO((AppLovinFullscreenActivity) this.OooO0OO, (p2) this.OooO0Oo);
                return;
            case 13:
                AppStartTrace.OooO00o((AppStartTrace) this.OooO0OO, (TraceMetric.Builder) this.OooO0Oo);
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.OooO0OO((AudioRendererEventListener.EventDispatcher) this.OooO0OO, (String) this.OooO0Oo);
                return;
            case 15:
                BaseAdLoader$assetDownloadListener$1.OooO0O0((BaseAdLoader) this.OooO0OO, (AdAsset) this.OooO0Oo);
                return;
            case 16:
                // The Supplier and the Runnable are passed unchanged to Callables.OooO00o; this
                // branch holds no helper-owning instance.
                Callables.OooO00o((Supplier) this.OooO0OO, (Runnable) this.OooO0Oo);
                return;
            case 17:
                CodelessLoggingEventListener.OooO00o((String) this.OooO0OO, (Bundle) this.OooO0Oo);
                return;
            case 18:
                ConstraintTracker.OooO00o((List) this.OooO0OO, (ConstraintTracker) this.OooO0Oo);
                return;
            case 19:
                ConstraintTrackingWorker.OooO0OO((ConstraintTrackingWorker) this.OooO0OO, (ListenableFuture) this.OooO0Oo);
                return;
            case 20:
                DefaultAdLoader$fetchAdMetadata$1.OooO00o((DefaultAdLoader) this.OooO0OO, (Throwable) this.OooO0Oo);
                return;
            case 21:
                // Unlike most branches, the first argument is not an instance of the class that
                // owns the helper: an AudioTrack paired with a ConditionVariable.
                DefaultAudioSink.OooO00o((AudioTrack) this.OooO0OO, (ConditionVariable) this.OooO0Oo);
                return;
            case 22:
                DefaultSpecialEffectsController.OooO0OO((DefaultSpecialEffectsController) this.OooO0OO, (SpecialEffectsController.Operation) this.OooO0Oo);
                return;
            case 23:
                DeviceCacheManager.OooO00o((DeviceCacheManager) this.OooO0OO, (Context) this.OooO0Oo);
                return;
            case 24:
                DispatchQueue.OooO00o((DispatchQueue) this.OooO0OO, (Runnable) this.OooO0Oo);
                return;
            case 25:
                // Codes 25 and 26 share a DownloadHelper first argument and differ in the second:
                // an IOException for 25, a DownloadHelper.Callback for 26.
                DownloadHelper.OooO0OO((DownloadHelper) this.OooO0OO, (IOException) this.OooO0Oo);
                return;
            case 26:
                DownloadHelper.OooO0o((DownloadHelper) this.OooO0OO, (DownloadHelper.Callback) this.OooO0Oo);
                return;
            case 27:
                // Codes 27 to 29 all call overloads named E0.a, and the casts pick the overload;
                // only 27 puts the Context first.
                E0.a((Context) this.OooO0OO, (E0) this.OooO0Oo);
                return;
            case 28:
                E0.a((E0) this.OooO0OO, (JSONObject) this.OooO0Oo);
                return;
            default:
                // Reached for 29 and for any code outside 0 to 28, so an unknown code still casts
                // to E0 and Xb and throws if the types do not match.
                E0.a((E0) this.OooO0OO, (Xb) this.OooO0Oo);
                return;
        }
    }
}
