/*
 * Adapts one object to five callback interfaces. It stores a target, an argument and a flag, and
 * each callback method passes them, together with the callback's own input, to a static method of
 * the target's class. Which interface gets used is up to the caller, and the target and argument
 * must match that method's casts; a Continuation, for example, needs a Context and an Intent. The
 * two constructors differ only in parameter order and set the same three fields.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class ForwardingCallback implements SuccessContinuation, DefaultTrackSelector.TrackInfo.Factory, Continuation,
        NavigationView.OnNavigationItemSelectedListener, Function {
    /**
     * Passed unchanged to whichever static method runs; its meaning depends on that method.
     */
    public final boolean flag;
    /**
     * Cast to a different type in each callback, so a mismatched object fails with
     * ClassCastException only when that callback runs.
     */
    public final Object target;
    public final Object arg;

    public ForwardingCallback(Object obj, Object obj2, boolean z) {
        this.target = obj;
        this.arg = obj2;
        this.flag = z;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // As a SuccessContinuation, the target must be a ConfigCacheClient and the argument a
        // ConfigContainer; the earlier task's Void result is passed along.
        return ConfigCacheClient.OooO00o((ConfigCacheClient) target, flag, (ConfigContainer) arg, (Void) obj);
    }

    public ForwardingCallback(Object obj, boolean z, Object obj2) {
        this.target = obj;
        this.flag = z;
        this.arg = obj2;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // As a Task Continuation, it needs a Context target and an Intent argument, and it hands
        // over the finished task itself.
        return FcmBroadcastProcessor.OooO00o((Context) target, (Intent) arg, flag, task);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The Function input must be a j5 from the same package as the target's class.
        return com.applovin.impl.sdk.ad.b.OooO0o((com.applovin.impl.sdk.ad.b) target, (MotionEvent) arg, flag, (com.applovin.impl.j5) obj);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The index, track group and int array are forwarded unchanged, after the selector and its
        // Parameters.
        return DefaultTrackSelector.OooO0o((DefaultTrackSelector) target, (DefaultTrackSelector.Parameters) arg, flag, i, trackGroup, iArr);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns whatever NavigationUI.OooO0OO decides, which tells NavigationView whether to
        // show the item as selected.
        return NavigationUI.OooO0OO((NavController) target, flag, (NavigationView) arg, menuItem);
    }
}
