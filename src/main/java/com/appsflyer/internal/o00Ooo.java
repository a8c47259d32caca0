/*
 * Bundles a case number with four untyped arguments into a Runnable, so that one of 29 calls into
 * other classes can be queued on an executor or handler and made later. Construction decides which
 * slot each argument lands in, and run() later casts every slot back to the type its case expects
 * and passes them on. The slot layout at construction must therefore match that case's casts, and
 * a mismatch shows only when run() executes, as a ClassCastException. Instances share no state,
 * and calling run() again repeats the same call.
 */
package com.appsflyer.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.e3;
import com.applovin.impl.f2;
import com.applovin.impl.g1;
import com.applovin.impl.g2;
import com.applovin.impl.i;
import com.applovin.impl.j;
import com.applovin.impl.m0;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p2;
import com.applovin.impl.privacy.cmp.a;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7;
import com.inmobi.media.Mc;
import com.inmobi.media.N4;
import com.inmobi.media.Nc;
import com.inmobi.media.f6;
import com.inmobi.media.h;
import com.inmobi.media.m6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import app.core.LazyValue;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runs one of several deferred calls, chosen by {@link #OooO0O0}, with the four stored arguments.
 */
public final class o00Ooo implements Runnable {
    /**
     * Argument slots read only by run(); their meaning differs per case, so the same slot holds a
     * Context in one case and a String or List in another.
     */
    public final Object OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
    /**
     * Selects the branch in run(): 0 to 27 pick a numbered case, and any other value, negative
     * ones included, reaches the default branch.
     */
    public final int OooO0O0;

    /**
     * Keeps the arguments in the order given, which is the call order for most cases; with this
     * constructor, case 16 receives (List, WorkGenerationalId, Configuration, WorkDatabase)
     * exactly as passed.
     */
    public o00Ooo(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
        this.OooO0o0 = obj3;
        this.OooO0o = obj4;
    }

    // Stores the second and third arguments in swapped slots.
    public o00Ooo(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0o0 = obj2;
        this.OooO0Oo = obj3;
        this.OooO0o = obj4;
    }

    /**
     * Fixes the selector at 9 and stores the Context in the second slot and the listener in the
     * first, because case 9 reads them crosswise; new o00Ooo(ctx, listener, id, json) thus runs
     * InMobiSdk.a(ctx, listener, id, json) with nothing reordered.
     */
    public o00Ooo(Context context, SdkInitializationListener sdkInitializationListener, String str, JSONObject jSONObject) {
        this.OooO0O0 = 9;
        this.OooO0Oo = context;
        this.OooO0OO = sdkInitializationListener;
        this.OooO0o0 = str;
        this.OooO0o = jSONObject;
    }

    @Override
    public final void run() {
        // Each branch returns right after its single call, so no case falls through, and any
        // exception thrown by the called method propagates out of run() to whatever executes the
        // task.
        switch (this.OooO0O0) {
            // Slots are cast in the order the called method takes its parameters, not always in
            // field order; the casts only narrow references, so a null slot passes through as
            // null.
            case 0:
                AFj1sSDK.OooO0O0((AFj1sSDK) this.OooO0OO, (Context) this.OooO0Oo, (Runnable) this.OooO0o0, (AFd1zSDK) this.OooO0o);
                return;
            // Cases 1 and 2 reach two different static methods on the same download listener
            // class, told apart by taking the File or the DownloadError.
            case 1:
                BaseAdLoader$assetDownloadListener$1.OooO00o((File) this.OooO0OO, (BaseAdLoader$assetDownloadListener$1) this.OooO0Oo, (DownloadRequest) this.OooO0o0, (BaseAdLoader) this.OooO0o);
                return;
            case 2:
                BaseAdLoader$assetDownloadListener$1.OooO0OO((DownloadRequest) this.OooO0OO, (BaseAdLoader) this.OooO0Oo, (BaseAdLoader$assetDownloadListener$1) this.OooO0o0, (AssetDownloadListener.DownloadError) this.OooO0o);
                return;
            case 3:
                C7.a((String) this.OooO0OO, (C7) this.OooO0Oo, (JSONObject) this.OooO0o0, (String) this.OooO0o);
                return;
            case 4:
                DefaultScheduler.OooO0O0((DefaultScheduler) this.OooO0OO, (TransportContext) this.OooO0Oo, (TransportScheduleCallback) this.OooO0o0, (EventInternal) this.OooO0o);
                return;
            case 5:
                EventServiceImpl.OooO0O0((EventServiceImpl) this.OooO0OO, (String) this.OooO0Oo, (Map) this.OooO0o0, (Map) this.OooO0o);
                return;
            case 6:
                ImageViewUtils.OooO0O0((String) this.OooO0OO, (l) this.OooO0Oo, (ImageView) this.OooO0o0, (Uri) this.OooO0o);
                return;
            // Cases 7 and 8 read the third slot before the second; built with the six-argument
            // constructor, which swaps those two slots, they receive (wrapper, Runnable, product
            // type, List) in the order the constructor got them.
            case 7:
                InAppPurchaseBillingClientWrapperV2V4.OooO0OO((InAppPurchaseBillingClientWrapperV2V4) this.OooO0OO, (Runnable) this.OooO0o0, (InAppPurchaseUtils.IAPProductType) this.OooO0Oo, (List) this.OooO0o);
                return;
            case 8:
                InAppPurchaseBillingClientWrapperV5V7.OooO0O0((InAppPurchaseBillingClientWrapperV5V7) this.OooO0OO, (Runnable) this.OooO0o0, (InAppPurchaseUtils.IAPProductType) this.OooO0Oo, (List) this.OooO0o);
                return;
            case 9:
                InMobiSdk.a((Context) this.OooO0Oo, (SdkInitializationListener) this.OooO0OO, (String) this.OooO0o0, (JSONObject) this.OooO0o);
                return;
            // Case 10 reads the third slot before the second in the same way as cases 7 and 8, and
            // so does case 15, so both line up with the swapping constructor.
            case 10:
                MaxFullscreenAdImpl.OooO((MaxFullscreenAdImpl) this.OooO0OO, (Activity) this.OooO0o0, (Context) this.OooO0Oo, (i) this.OooO0o);
                return;
            case 11:
                MaxFullscreenAdImpl.OooO0Oo((MaxFullscreenAdImpl) this.OooO0OO, (String) this.OooO0Oo, (String) this.OooO0o0, (Activity) this.OooO0o);
                return;
            case 12:
                Mc.b((h) this.OooO0OO, (AdConfig) this.OooO0Oo, (Nc) this.OooO0o0, (N4) this.OooO0o);
                return;
            case 13:
                MediaSourceEventListener.EventDispatcher.OooO0Oo((MediaSourceEventListener.EventDispatcher) this.OooO0OO, (MediaSourceEventListener) this.OooO0Oo, (MediaSource.MediaPeriodId) this.OooO0o0, (MediaLoadData) this.OooO0o);
                return;
            case 14:
                MediationServiceImpl.OooO0oO((MediationServiceImpl) this.OooO0OO, (e3) this.OooO0Oo, (Long) this.OooO0o0, (MaxAdListener) this.OooO0o);
                return;
            case 15:
                MintegralMediationAdapter.OooO00o((MintegralMediationAdapter) this.OooO0OO, (Map) this.OooO0o0, (Context) this.OooO0Oo, (InitializationCompleteCallback) this.OooO0o);
                return;
            case 16:
                Schedulers.OooO0O0((List) this.OooO0OO, (WorkGenerationalId) this.OooO0Oo, (Configuration) this.OooO0o0, (WorkDatabase) this.OooO0o);
                return;
            case 17:
                ViewOnClickListener.OooO00o((JSONObject) this.OooO0OO, (String) this.OooO0Oo, (ViewOnClickListener) this.OooO0o0, (String) this.OooO0o);
                return;
            case 18:
                VungleInitializer.OooO00o((VungleInitializer) this.OooO0OO, (Context) this.OooO0Oo, (String) this.OooO0o0, (LazyValue) this.OooO0o);
                return;
            // Case 19 reads the slots in the order third, fourth, first, second, so the instance
            // it calls on sits in the first slot although it is passed third.
            case 19:
                a.OooO0o((m0) this.OooO0o0, (a.a_2) this.OooO0o, (a) this.OooO0OO, (FormError) this.OooO0Oo);
                return;
            case 20:
                d.OooO0O0((d) this.OooO0OO, (File) this.OooO0Oo, (d.c) this.OooO0o0, (d.a) this.OooO0o);
                return;
            case 21:
                g1.OooO0OO((g1) this.OooO0OO, (AppLovinNativeAdImpl) this.OooO0Oo, (Activity) this.OooO0o0, (Uri) this.OooO0o);
                return;
            case 22:
                g1.OooO0Oo((g1) this.OooO0OO, (com.applovin.impl.adview.a) this.OooO0Oo, (Activity) this.OooO0o0, (Uri) this.OooO0o);
                return;
            case 23:
                g2.OooO00o((g2) this.OooO0OO, (String) this.OooO0Oo, (f2) this.OooO0o0, (JSONObject) this.OooO0o);
                return;
            case 24:
                com.applovin.impl.mediation.h.OooOOO0((com.applovin.impl.mediation.h) this.OooO0OO, (MaxAdapter.OnCompletionListener) this.OooO0Oo, (MaxAdapterInitializationParameters) this.OooO0o0, (Activity) this.OooO0o);
                return;
            case 25:
                com.applovin.impl.mediation.h.OooO0oO((com.applovin.impl.mediation.h) this.OooO0OO, (MaxAdapterResponseParameters) this.OooO0Oo, (MaxAdFormat) this.OooO0o0, (Activity) this.OooO0o);
                return;
            case 26:
                j.OooO00o((j) this.OooO0OO, (j.b) this.OooO0Oo, (String) this.OooO0o0, (String) this.OooO0o);
                return;
            case 27:
                m6.a((m6) this.OooO0OO, (Context) this.OooO0Oo, (String) this.OooO0o0, (f6) this.OooO0o);
                return;
            // The default branch reads first, third, fourth, second, putting the ViewGroup from
            // the second slot last; any selector outside 0 to 27 also lands here rather than being
            // rejected.
            default:
                p2.OooO0Oo((p2) this.OooO0OO, (Activity) this.OooO0o0, (AppLovinFullscreenAdViewObserver) this.OooO0o, (ViewGroup) this.OooO0Oo);
                return;
        }
    }
}
