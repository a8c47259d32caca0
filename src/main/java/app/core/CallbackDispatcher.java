/*
 * Bundles two captured objects with an integer kind so one class can serve many unrelated callback
 * types from the ad, analytics, media player, task and navigation libraries it implements. Each
 * callback method casts first and second to the types that callback expects. It then passes them,
 * plus the runtime callback argument, to a static helper. Methods with a switch use kind to pick
 * among helpers, and the rest ignore it. The constructor sets all three fields once, so a caller
 * must pair a kind with the interface the instance is registered through, or the casts fail with
 * ClassCastException.
 */
package app.core;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

// Shared callback object; "kind" selects which target the call is forwarded to.
public final class CallbackDispatcher
        implements AppLovinInitializer.OnInitializeSuccessListener,
        ViewIndexingTrigger.OnShakeListener,
        Continuation,
        CallbackToFutureAdapter.Resolver,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory,
        OnCompleteListener, FileDownloadTask.Callback,
        NavigationView.OnNavigationItemSelectedListener,
        SynchronizationGuard.CriticalSection,
        Function, com.applovin.impl.u2.a, com.applovin.impl.v0.c {

    /**
     * Used as the u2.a callback: kind 25 goes to g0 with second cast to a List, and every other
     * kind goes to g7 with second cast to an sdk.l. The two runtime arguments follow the captured
     * pair unchanged.
     */
    @Override
    public final void a(com.applovin.impl.l2 item, com.applovin.impl.t2 state) {
        switch (this.kind) {
            case 25:
                com.applovin.impl.g0.OooO00o((com.applovin.impl.g0) this.first, (java.util.List) this.second, item,
                        state);
                break;
            default:
                com.applovin.impl.g7.OooO00o((com.applovin.impl.g7) this.first, (com.applovin.impl.sdk.l) this.second, item, state);
                break;
        }
    }

    /**
     * Ignores kind and always forwards to v0, with first as the v0 and second as a v0.c, followed
     * by the result just delivered.
     */
    @Override
    public final void a(com.applovin.impl.v0.b result) {
        com.applovin.impl.v0.OooO0o0((com.applovin.impl.v0) this.first, (com.applovin.impl.v0.c) this.second, result);
    }

    /**
     * ListenerSet event for player analytics: ListenerSet calls it once per registered listener,
     * passing that listener as obj. First holds the EventTime and second the payload captured when
     * the event was queued. Kind decides which payload type second is cast to and which collector
     * helper runs.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                DefaultAnalyticsCollector.OoooOO0(
                        (AnalyticsListener.EventTime) this.first,
                        audioAttributes,
                        (AnalyticsListener) obj);
                break;
            }
            case 7: {
                PlaybackParameters playbackParameters = (PlaybackParameters) this.second;
                DefaultAnalyticsCollector.OoooOo0(
                        (AnalyticsListener.EventTime) this.first,
                        playbackParameters,
                        (AnalyticsListener) obj);
                break;
            }
            case 9: {
                CueGroup cueGroup = (CueGroup) this.second;
                DefaultAnalyticsCollector.OooooO0(
                        (AnalyticsListener.EventTime) this.first,
                        cueGroup,
                        (AnalyticsListener) obj);
                break;
            }
            case 10: {
                Player.Commands commands = (Player.Commands) this.second;
                DefaultAnalyticsCollector.OooOoo(
                        (AnalyticsListener.EventTime) this.first,
                        commands,
                        (AnalyticsListener) obj);
                break;
            }
            case 11: {
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.second;
                DefaultAnalyticsCollector.OoooooO(
                        (AnalyticsListener.EventTime) this.first,
                        trackSelectionParameters,
                        (AnalyticsListener) obj);
                break;
            }
            case 12: {
                List list = (List) this.second;
                DefaultAnalyticsCollector.Oooooo(
                        (AnalyticsListener.EventTime) this.first,
                        list,
                        (AnalyticsListener) obj);
                break;
            }
            case 13: {
                Tracks tracks = (Tracks) this.second;
                DefaultAnalyticsCollector.OoooO0(
                        (AnalyticsListener.EventTime) this.first,
                        tracks,
                        (AnalyticsListener) obj);
                break;
            }
            case 14: {
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                DefaultAnalyticsCollector.OooOo0o(
                        (AnalyticsListener.EventTime) this.first,
                        deviceInfo,
                        (AnalyticsListener) obj);
                break;
            }
            case 15: {
                Metadata metadata = (Metadata) this.second;
                DefaultAnalyticsCollector.OoooOOO(
                        (AnalyticsListener.EventTime) this.first,
                        metadata,
                        (AnalyticsListener) obj);
                break;
            }
            // Any kind not matched above, including 8, lands here, so second must be a VideoSize
            // for all of those kinds.
            default: {
                VideoSize videoSize = (VideoSize) this.second;
                DefaultAnalyticsCollector.OooOooo(
                        (AnalyticsListener.EventTime) this.first,
                        videoSize,
                        (AnalyticsListener) obj);
                break;
            }
        }
    }

    /**
     * Task completion callback that ignores kind: the messaging service in first and the Intent in
     * second go to the service's helper along with the finished task.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.firebase.messaging.EnhancedIntentService.OooO0O0(
                (com.google.firebase.messaging.EnhancedIntentService) this.first,
                (Intent) this.second,
                task);
    }

    /**
     * Iteration-finished form of the listener callback: it gets the listener plus the FlagSet of
     * events raised in that round, with first cast to the collector and second to the Player.
     */
    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        DefaultAnalyticsCollector.o000oOoO((DefaultAnalyticsCollector) this.first,
                (Player) this.second,
                (AnalyticsListener) obj,
                flagSet);
    }

    /**
     * File-download callback: first is cast to the task handler and second to a Model, and both
     * are passed with the downloaded File.
     */
    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).OooO00o(
                (ModelManager.TaskHandler) this.first,
                (Model) this.second,
                file);
    }

    /**
     * Stores the selector and the two captured objects without checking them, so a wrong pairing
     * only shows up as a cast failure when a callback fires.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Function form: first is the ad object and second the MotionEvent captured at construction,
     * while key is cast to j5 and passed last. The helper's return value becomes the result.
     */
    @Override
    public final Object apply(Object key) {
        return com.applovin.impl.sdk.ad.b.OooO0Oo(
                (com.applovin.impl.sdk.ad.b) this.first,
                (MotionEvent) this.second,
                (com.applovin.impl.j5) key);
    }

    /**
     * Resolver for CallbackToFutureAdapter: hands the Deferred in first, second uncast, and the
     * completer to the adapter helper, and returns whatever that helper returns.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.OooO00o(
                (Deferred) this.first,
                this.second,
                completer);
    }

    /**
     * Track-info factory for the track selector: kind 17 casts second to an int array, and every
     * other kind casts it to a String. First is always the selector Parameters, and the three
     * factory arguments follow.
     */
    @Override
    public final List create(
            int trackGroupIndex,
            com.google.android.exoplayer2.source.TrackGroup trackGroup,
            int[] supportedFormats) {
        switch (this.kind) {
            default:
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector
                        .OooO0o0(
                                (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) this.first,
                                (String) this.second,
                                trackGroupIndex,
                                trackGroup,
                                supportedFormats);
            case 17:
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector
                        .OooO0O0(
                                (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) this.first,
                                (int[]) this.second,
                                trackGroupIndex,
                                trackGroup,
                                supportedFormats);
        }
    }

    /**
     * Critical section run under the synchronization guard: kind 22 passes second as an Iterable
     * to one uploader helper, and every other kind passes it as a Map to another. The helper's
     * result is what execute returns.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            default:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
                        .OooO0oo((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.first,
                                (Map) this.second);
            case 22:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
                        .OooO0o0((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.first,
                                (Iterable) this.second);
        }
    }

    /**
     * Initialization callback for the mediation adapter: the app-open ad in first and a String in
     * second go to the ad's helper, and kind is not read.
     */
    @Override
    public final void onInitializeSuccess() {
        com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd.OooO00o(
                (com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd) this.first,
                (String) this.second);
    }

    /**
     * Navigation selection: returns whatever the NavigationUI helper decides for the item, using
     * the NavController in first and the NavigationView in second.
     */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem menuItem) {
        return androidx.navigation.ui.NavigationUI.OooO00o(
                (androidx.navigation.NavController) this.first,
                (com.google.android.material.navigation.NavigationView) this.second,
                menuItem);
    }

    /**
     * Shake listener: a shake carries no event data, so only the app settings in first and the
     * String in second are forwarded to the codeless manager.
     */
    @Override
    public final void onShake() {
        com.facebook.appevents.codeless.CodelessManager.OooO0O0(
                (com.facebook.internal.FetchedAppSettings) this.first,
                (String) this.second);
    }

    /**
     * Continuation chained on a Task: kind 2 passes second as a Date and kind 3 as a Map to the
     * fetch handler. Any other kind passes second as another Task to the realtime client. The
     * finished task always comes last.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 2:
                return com.google.firebase.remoteconfig.internal.ConfigFetchHandler
                        .OooO0OO((com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.first,
                                (Date) this.second,
                                task);
            case 3:
                return com.google.firebase.remoteconfig.internal.ConfigFetchHandler
                        .OooO0Oo((com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.first,
                                (Map) this.second,
                                task);
            default:
                return com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
                        .OooO00o((com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient) this.first,
                                (Task) this.second,
                                task);
        }
    }

    /**
     * Branch selector, fixed at construction and read only by the methods that switch on it.
     */
    public final int kind;

    /**
     * First captured object; its type depends on the callback and the kind, and the constructing
     * code must choose it to match.
     */
    public final Object first;

    /**
     * Second captured object, cast per callback and, in the switching methods, per kind.
     */
    public final Object second;
}
