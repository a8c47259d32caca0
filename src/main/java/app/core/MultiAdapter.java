/*
 * Implements many single-method callback interfaces in one class, so each instance can be
 * registered wherever any of those interfaces is accepted. Every method forwards its arguments to
 * one library call and returns that call's result. Only apply(Object), applyAsInt, fromBundle,
 * onCompleted and then read kind; the rest behave the same for every instance. kind is fixed at
 * construction, so its value decides which branch each of those methods takes for the object's
 * whole life.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.example.iaplibrary.IapConnectorV2;
import com.facebook.CallbackManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.mbridge.msdk.config.component.log.LogCpt;

import java.util.List;
import java.util.Map;

/**
 * A multi-purpose adapter class implementing several callback interfaces;
 * {@code kind} selects the behaviour where one interface has several variants.
 */
public final class MultiAdapter implements SuccessContinuation, Transformer, Bundleable.Creator, GlideSuppliers.GlideSupplier,
        PurchasesUpdatedListener, Id3Decoder.FramePredicate, FeatureManager.Callback, com.mbridge.msdk.tracker.f, ActivityResultCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, IntTernaryOperator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory {
    /**
     * Set once in the constructor; an unlisted value falls to each switch's default branch.
     */
    public final int kind;

    /**
     * Satisfies ShapeAppearanceModel.CornerSizeUnaryOperator and ignores kind.
     */
    @Override public CornerSize apply(CornerSize cornerSize) { return MaskableFrameLayout.OooO00o(cornerSize); }

    /**
     * Every call returns a new MediaParserExtractorAdapter for the given PlayerId.
     */
    @Override public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId provider) { return new MediaParserExtractorAdapter(provider); }

    @Override
    public Object apply(Object obj) {
        // kind 2 serializes a PerfMetric and any other kind a MessagingClientEventExtension;
        // passing the other type throws ClassCastException.
        switch (kind) {
            case 2:
                return ((PerfMetric) obj).toByteArray();
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    /**
     * The kind parameter shadows the field, so the instance's own kind plays no part here and the
     * argument is passed straight through.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int kind, Format format, boolean z, List list, TrackOutput tup, PlayerId playerId) {
        return MediaParserChunkExtractor.OooO00o(kind, format, z, list, tup, playerId);
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(int v, int v2, int v3) {
        // Ignores all three operands: kind 23 yields 3, and any other kind, for example 0, yields
        // 1.
        switch (kind) {
            case 23:
                return 3;
            default:
                return 1;
        }
    }


    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        // The boolean comes straight from LogCpt, whatever kind is.
        return LogCpt.OooO00o(event);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // All seven arguments are forwarded unchanged to MediaParserHlsMediaChunkExtractor.
        return MediaParserHlsMediaChunkExtractor.OooO00o(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }


    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Passes the five frame fields to Id3Decoder unchanged and returns its result.
        return Id3Decoder.OooO00o(i, i2, i3, i4, i5);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // default is listed first, but Java matches by value, so for example kind 3 gives Format
        // and kind 4, with no case of its own, gives MediaMetadata.
        switch (kind) {
            default:
                return MediaMetadata.OooO00o(bundle);
            case 3:
                return Format.OooO00o(bundle);
            case 5:
                return HeartRating.OooO0O0(bundle);
            case 14:
                // Cases 14 to 22, except 20, each restore MediaItem or one of its nested
                // configuration types from the same Bundle.
                return MediaItem.OooO00o(bundle);
            case 15:
                return MediaItem.AdsConfiguration.OooO00o(bundle);
            case 16:
                return MediaItem.ClippingConfiguration.OooO00o(bundle);
            case 17:
                return MediaItem.DrmConfiguration.OooO00o(bundle);
            case 18:
                return MediaItem.LiveConfiguration.OooO00o(bundle);
            case 19:
                return MediaItem.LocalConfiguration.OooO00o(bundle);
            case 20:
                // StreamKey is restored through its public fromBundle method.
                return StreamKey.fromBundle(bundle);
            case 21:
                return MediaItem.RequestMetadata.OooO00o(bundle);
            case 22:
                return MediaItem.SubtitleConfiguration.OooO00o(bundle);
        }
    }

    @Override
    public Object get() {
        // Ignores kind and returns a fresh result from the calculator on every get().
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.OooO00o();
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object must be a CallbackManager.ActivityResultParameters, or the cast throws
        // ClassCastException.
        CallbackManager.ActivityResultParameters parameters = (CallbackManager.ActivityResultParameters) obj;
        LoginButton.OooO0Oo(parameters);
    }

    @Override
    public void onCompleted(boolean z) {
        // kind 8 and 9 pick their own InstrumentManager methods; any other kind uses OooO0OO.
        switch (kind) {
            default:
                InstrumentManager.OooO0OO(z);
                return;
            case 8:
                InstrumentManager.OooO0O0(z);
                return;
            case 9:
                InstrumentManager.OooO00o(z);
                return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Both arguments go to IapConnectorV2 unchanged; the list is a raw type and is not
        // checked.
        IapConnectorV2.onBillingResult(billingResult, list);
    }


    @Override
    public Task then(Object obj) {
        int i = this.kind;
        // The cast comes before the switch, so any object that is not a FetchResponse fails
        // whatever kind is.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        switch (i) {
            // kind 0 continues with OooO0o0; every other kind uses OooO0o.
            case 0:
                return FirebaseRemoteConfig.OooO0o0(fetchResponse);
            default:
                return FirebaseRemoteConfig.OooO0o(fetchResponse);
        }
    }
}
