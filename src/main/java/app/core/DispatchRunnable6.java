/*
 * Holds an owner object, two arguments and an opcode. On run() it casts the three objects to the
 * types the chosen static target expects and passes them on, so a call with fixed arguments can
 * wait until something runs this Runnable. The constructor only stores values, and no type is
 * checked until run(); a mismatch shows up as a ClassCastException on the thread that runs it. All
 * four fields are final, so an instance always makes the same call and can be run more than once.
 */
package app.core;

// Forwards to one of several callbacks, chosen by opcode, with the owner and two stored arguments.
public final class DispatchRunnable6 implements java.lang.Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 each have a case, and any other int,
     * negative values included, lands in the default branch.
     */
    public final int opcode;

    /**
     * Always passed as the target's first argument. Its required type changes with the opcode. In
     * cases 3, 4, 5, 7, 9, 13, 23, 24, 27 and the default it is not an instance of the class that
     * declares the target.
     */
    public final java.lang.Object owner;
    /**
     * Cast and passed as the target's second argument. A null value passes any cast and reaches
     * the target unchanged.
     */
    public final java.lang.Object firstArg;
    /**
     * Passed as the third argument. Case 4 forwards it without a cast, and cases 9 and 26 cast it
     * only to Object, so those three accept any value here.
     */
    public final java.lang.Object secondArg;

    /**
     * Argument order is owner, opcode, firstArg, secondArg, with the opcode second. The caller
     * must pair the opcode with objects of the types that case casts to.
     */
    public DispatchRunnable6(java.lang.Object owner, int opcode, java.lang.Object firstArg,
            java.lang.Object secondArg) {
        this.opcode = opcode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Each case does three casts and one static call, then breaks, so one run() reaches
        // exactly one target. Example: new DispatchRunnable6(manager, 1, trace, state).run()
        // matches case 1 and calls TransportManager.OooO0OO(manager, trace, state).
        switch (opcode) {
            // Cases 0 to 2 share a TransportManager owner and an ApplicationProcessState third
            // argument. They differ only in the metric type: GaugeMetric, TraceMetric or
            // NetworkRequestMetric.
            case 0: {
                com.google.firebase.perf.transport.TransportManager.OooO0o(((com.google.firebase.perf.transport.TransportManager) owner),
                        ((com.google.firebase.perf.v1.GaugeMetric) firstArg),
                        ((com.google.firebase.perf.v1.ApplicationProcessState) secondArg));
                break;
            }
            case 1: {
                com.google.firebase.perf.transport.TransportManager.OooO0OO(((com.google.firebase.perf.transport.TransportManager) owner),
                        ((com.google.firebase.perf.v1.TraceMetric) firstArg),
                        ((com.google.firebase.perf.v1.ApplicationProcessState) secondArg));
                break;
            }
            case 2: {
                com.google.firebase.perf.transport.TransportManager.OooO0Oo(((com.google.firebase.perf.transport.TransportManager) owner),
                        ((com.google.firebase.perf.v1.NetworkRequestMetric) firstArg),
                        ((com.google.firebase.perf.v1.ApplicationProcessState) secondArg));
                break;
            }
            // Cases 3 and 4 both call static methods on Util but expect different owners: a
            // ListenableFuture here and a SettableFuture in case 4.
            case 3: {
                com.google.android.exoplayer2.util.Util.OooO0o0(((com.google.common.util.concurrent.ListenableFuture) owner),
                        ((com.google.common.util.concurrent.SettableFuture) firstArg),
                        ((com.google.common.util.concurrent.AsyncFunction) secondArg));
                break;
            }
            case 4: {
                com.google.android.exoplayer2.util.Util.OooO0OO(((com.google.common.util.concurrent.SettableFuture) owner),
                        ((java.lang.Runnable) firstArg),
                        secondArg);
                break;
            }
            case 5: {
                com.google.firebase.crashlytics.internal.common.Utils.OooO0o0(((java.util.concurrent.Callable) owner),
                        ((java.util.concurrent.Executor) firstArg),
                        ((com.google.android.gms.tasks.TaskCompletionSource) secondArg));
                break;
            }
            case 6: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.OooO(((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner),
                        ((com.google.android.exoplayer2.Format) firstArg),
                        ((com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) secondArg));
                break;
            }
            // This SettableFuture is the androidx.work type, not the Guava SettableFuture cast in
            // cases 3 and 4, so the two are not interchangeable.
            case 7: {
                androidx.work.impl.WorkerUpdater.OooO0O0(((androidx.work.impl.utils.futures.SettableFuture) owner),
                        ((androidx.work.impl.WorkManagerImpl) firstArg),
                        ((androidx.work.WorkRequest) secondArg));
                break;
            }
            case 8: {
                com.mbridge.msdk.config.manager.a.OooO00o(((com.mbridge.msdk.config.manager.a) owner),
                        ((java.lang.String) firstArg),
                        ((android.content.Context) secondArg));
                break;
            }
            // The owner is cast to wrapper.b, while the target is declared on wrapper.a.
            case 9: {
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.OooO00o(((com.mbridge.msdk.config.dynamic.binddata.wrapper.b) owner),
                        ((java.lang.String) firstArg),
                        ((java.lang.Object) secondArg));
                break;
            }
            case 10: {
                com.applovin.impl.adview.a.OooO0oO(((com.applovin.impl.adview.a) owner),
                        ((java.lang.String) firstArg),
                        ((java.lang.String) secondArg));
                break;
            }
            case 11: {
                com.applovin.impl.a1.OooO00o(((com.applovin.impl.a1) owner),
                        ((com.applovin.impl.w0) firstArg),
                        ((android.app.Activity) secondArg));
                break;
            }
            case 12: {
                com.applovin.impl.sdk.network.b.OooO0O0(((com.applovin.impl.sdk.network.b) owner),
                        ((com.applovin.impl.sdk.network.d) firstArg),
                        ((com.applovin.sdk.AppLovinPostbackListener) secondArg));
                break;
            }
            case 13: {
                com.inmobi.media.b2.a(((com.inmobi.media.V1) owner),
                        ((com.inmobi.media.b2) firstArg),
                        ((android.os.Handler) secondArg));
                break;
            }
            case 14: {
                com.applovin.impl.sdk.d.OooO00o(((com.applovin.impl.sdk.d) owner),
                        ((com.applovin.impl.sdk.ad.b) firstArg),
                        ((com.applovin.impl.sdk.d.b) secondArg));
                break;
            }
            case 15: {
                com.inmobi.media.ea.a(((com.inmobi.media.ea) owner),
                        ((com.inmobi.media.h6) firstArg),
                        ((org.json.JSONObject) secondArg));
                break;
            }
            // Cases 16 and 17 both take a g1 owner and a CustomTabsSession. The first argument
            // tells them apart: an h1 in case 16 and a List in case 17.
            case 16: {
                com.applovin.impl.g1.OooO0O0(((com.applovin.impl.g1) owner),
                        ((com.applovin.impl.h1) firstArg),
                        ((androidx.browser.customtabs.CustomTabsSession) secondArg));
                break;
            }
            case 17: {
                com.applovin.impl.g1.OooO00o(((com.applovin.impl.g1) owner),
                        ((java.util.List) firstArg),
                        ((androidx.browser.customtabs.CustomTabsSession) secondArg));
                break;
            }
            case 18: {
                com.applovin.impl.g2.OooO0O0(((com.applovin.impl.g2) owner),
                        ((com.applovin.impl.f2) firstArg),
                        ((java.util.List) secondArg));
                break;
            }
            // Cases 19 and 20 call different methods on mediation.h, each with a Runnable as the
            // last argument. Case 19 takes a String first argument and case 20 takes an a3.
            case 19: {
                com.applovin.impl.mediation.h.OooOOOO(((com.applovin.impl.mediation.h) owner),
                        ((java.lang.String) firstArg),
                        ((java.lang.Runnable) secondArg));
                break;
            }
            case 20: {
                com.applovin.impl.mediation.h.OooOOO(((com.applovin.impl.mediation.h) owner),
                        ((com.applovin.impl.a3) firstArg),
                        ((java.lang.Runnable) secondArg));
                break;
            }
            case 21: {
                com.applovin.impl.h4.OooO0Oo(((com.applovin.impl.h4) owner),
                        ((java.lang.String) firstArg),
                        ((java.lang.Runnable) secondArg));
                break;
            }
            case 22: {
                com.applovin.impl.h4.OooO00o(((com.applovin.impl.h4) owner),
                        ((android.view.View) firstArg),
                        ((java.util.List) secondArg));
                break;
            }
            // Here, as in case 13 and the default, the instance of the class declaring the target
            // arrives as firstArg rather than as owner.
            case 23: {
                com.inmobi.media.hd.a(((com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig) owner),
                        ((com.inmobi.media.hd) firstArg),
                        ((android.content.Context) secondArg));
                break;
            }
            case 24: {
                com.applovin.impl.n7.OooO00o(((com.applovin.impl.sdk.l) owner),
                        ((java.lang.String) firstArg),
                        ((com.applovin.impl.sdk.ad.b) secondArg));
                break;
            }
            case 25: {
                com.applovin.impl.n8.OooO0o0(((com.applovin.impl.n8) owner),
                        ((com.applovin.impl.sdk.network.e) firstArg),
                        ((com.applovin.sdk.AppLovinPostbackListener) secondArg));
                break;
            }
            // firstArg must be a boxed Long. An Integer or any other Number fails this cast.
            case 26: {
                com.applovin.impl.sdk.o.OooO00o(((com.applovin.impl.sdk.o) owner),
                        ((java.lang.Long) firstArg),
                        ((java.lang.Object) secondArg));
                break;
            }
            case 27: {
                com.applovin.impl.p8.OooO00o(((android.webkit.WebView) owner),
                        ((java.lang.String) firstArg),
                        ((com.applovin.impl.u4) secondArg));
                break;
            }
            case 28: {
                com.applovin.impl.r5.OooO0O0(((com.applovin.impl.r5) owner),
                        ((com.applovin.impl.f5) firstArg),
                        ((com.applovin.impl.e5.a) secondArg));
                break;
            }
            // Reached by 29 and by every value outside 0 to 28, so an unexpected opcode is not
            // rejected. The casts here throw ClassCastException unless each non-null object has
            // the type they expect.
            default: {
                com.inmobi.media.rc.a(((com.inmobi.media.E0) owner),
                        ((com.inmobi.media.rc) firstArg),
                        ((com.inmobi.ads.InMobiAdRequestStatus) secondArg));
                break;
            }
        }
    }
}
