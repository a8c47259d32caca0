/*
 * Stores an owner, two arguments and a kind, and implements many unrelated callback interfaces.
 * One class can therefore stand in for a Tasks continuation, a success listener, a synchronization
 * critical section, a cancel listener, two consent listeners and several ad-SDK callbacks. Each
 * callback casts the stored objects to the types its target needs and forwards them, with its own
 * arguments, to a static method. The creator must store objects that match the interface through
 * which the instance will be called.
 */
package app.core;

import android.app.Activity;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;

public final class TaskCallbackAdapter implements Continuation, SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, com.applovin.impl.u4.a, OnSuccessListener<ConfigContainer>, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.u4.b, com.applovin.impl.u2.a {
    /**
     * Read only by the two single-interface a overloads from u2.a and u4.a and by then; every
     * other callback ignores it.
     */
    public final int kind;
    /**
     * The required type depends on the callback, for example a DefaultScheduler for execute or a
     * Runnable for onCancel.
     */
    public final Object owner;

    /**
     * Both argument types depend on the callback: two Tasks for then, or a TransportContext and an
     * EventInternal for execute.
     */
    public final Object arg1;
    public final Object arg2;

    public TaskCallbackAdapter(final Object owner, final int kind, final Object arg1, final Object arg2) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // com.applovin.impl.u2.a
    public final void a(final com.applovin.impl.l2 l2, final com.applovin.impl.t2 t2) {
        Object arg2_ = this.arg2;
        Object arg1_ = this.arg1;
        Object obj = this.owner;
        // Kind 10 calls the p helper with arg1 as an sdk.l and arg2 as an n. Any other kind calls
        // the q helper, where arg1 is a List and arg2 the sdk.l, so the order of the two arguments
        // swaps.
        switch (this.kind) {
            case 10: {
                com.applovin.impl.p.OooO00o((com.applovin.impl.p) obj, (com.applovin.impl.sdk.l) arg1_, (com.applovin.impl.n) arg2_, l2, t2);
                break;
            }
            default: {
                com.applovin.impl.q.OooO00o((com.applovin.impl.q) obj, (List) arg1_, (com.applovin.impl.sdk.l) arg2_, l2, t2);
                break;
            }
        }
    }

    @Override // com.applovin.impl.u4.a
    public final void a(Object s) {
        Object arg2_;
        Object arg1_;
        Object obj;
        // Kind 4 passes an h and a u4 to one MediationServiceImpl helper; any other kind passes an
        // a3 and an a_2 to another. The received value must be a String or null.
        switch (this.kind) {
            case 4: {
                arg2_ = this.arg2;
                arg1_ = this.arg1;
                obj = this.owner;
                MediationServiceImpl.OooO0o0((MediationServiceImpl) obj, (com.applovin.impl.mediation.h) arg1_, (com.applovin.impl.u4) arg2_, (String) s);
                break;
            }
            default: {
                arg2_ = this.arg2;
                arg1_ = this.arg1;
                obj = this.owner;
                MediationServiceImpl.OooO0Oo((MediationServiceImpl) obj, (com.applovin.impl.a3) arg1_, (com.applovin.impl.mediation.ads.a.a_2) arg2_, (String) s);
                break;
            }
        }
    }

    @Override // com.applovin.impl.u4.b
    public final void a(final boolean b, final Object s, final Object s2) {
        // Ignores kind: the owner must be an n8, arg1 the postback listener and arg2 a String.
        // Both received objects must also be Strings or null.
        com.applovin.impl.n8.OooO0O0((com.applovin.impl.n8) this.owner, (AppLovinPostbackListener) this.arg1, (String) this.arg2, b, (String) s, (String) s2);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The helper's return value becomes the result of the critical section.
        return DefaultScheduler.OooO00o((DefaultScheduler) this.owner, (TransportContext) this.arg1, (EventInternal) this.arg2);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Here both owner and arg2 are Runnables, with the Transition passed between them.
        FragmentTransitionSupport.OooO00o((Runnable) this.owner, (Transition) this.arg1, (Runnable) this.arg2);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(final FormError formError) {
        // arg2 is a FormError stored at construction, and it is passed ahead of the one just
        // received.
        com.applovin.impl.privacy.cmp.a.OooO0OO((com.applovin.impl.privacy.cmp.a) this.owner, (com.applovin.impl.privacy.cmp.a.a_2) this.arg1, (FormError) this.arg2, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.OooO0O0((com.applovin.impl.privacy.cmp.a) this.owner, (Activity) this.arg1, (com.applovin.impl.privacy.cmp.a.a_2) this.arg2);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(final ConfigContainer configContainer) {
        // arg1 must be a Task and arg2 a RolloutsStateSubscriber, forwarded together with the
        // fetched ConfigContainer.
        RolloutsStateSubscriptionsHandler.OooO00o(
                (RolloutsStateSubscriptionsHandler)this.owner,
                (Task)this.arg1,
                (RolloutsStateSubscriber)this.arg2,
                configContainer
        );
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(final Task task) {
        Object arg2_;
        Object arg1_;
        Object obj;
        // Only kind 0 goes to ConfigRealtimeHttpClient; every other kind goes to
        // FirebaseRemoteConfig, even though the default branch is written first. Both expect arg1
        // and arg2 to be Tasks and return the helper's result as the continuation's value.
        switch (this.kind) {
            default: {
                arg2_ = this.arg2;
                arg1_ = this.arg1;
                obj = this.owner;
                return FirebaseRemoteConfig.OooO0oo((FirebaseRemoteConfig) obj, (Task)arg1_, (Task)arg2_, task);
            }

            case 0: {
                arg2_ = this.arg2;
                arg1_ = this.arg1;
                obj = this.owner;
                return ConfigRealtimeHttpClient.OooO0O0((ConfigRealtimeHttpClient)obj, (Task)arg1_, (Task)arg2_, task);
            }
        }
    }
}
