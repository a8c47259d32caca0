/*
 * Packs one of many deferred calls into a single Runnable: kind chooses the target, and first and
 * second are the two values handed to it. Most branches cast the stored objects and pass them in
 * that order to one static method of a platform, Jetpack, player or ad SDK class. Case 4 is the
 * only branch with inline logic: it applies a gradient shader to a TextView. The caller must pair
 * each kind with objects of the matching types, because nothing is checked until run executes.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.TransactionExecutor;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.utils.WorkForegroundRunnable;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.codeless.ViewIndexer;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.U9;
import com.inmobi.media.V0;
import com.inmobi.media.V9;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.Objects;
import java.util.TimerTask;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each pick a specific call, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen call, or the TextView in case 4. Its runtime type
     * must match that branch's cast, or run throws ClassCastException.
     */
    public final Object first;
    /**
     * Passed as the second argument; in case 4 it supplies the gradient colors as an int array.
     */
    public final Object second;

    /**
     * Stores the values without any checks, so a type mismatch only shows up later inside run.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing is returned or caught here, so an exception from a target method propagates to
        // whatever executes this runnable.
        switch (this.kind) {
            case 0:
                ResourcesCompat.FontCallback.OooO00o((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                break;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.OooO00o((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                break;
            case 2:
                SimpleBasePlayer.OooOOO((SimpleBasePlayer) this.first, (ListenableFuture) this.second);
                break;
            case 3:
                SphericalGLSurfaceView.OooO0O0((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                break;
            case 4:
                // Paints the text with a horizontal gradient spanning its measured width
                TextView textView = (TextView) this.first;
                Paint paint = textView.getPaint();
                // The measured text width sets the gradient's horizontal extent. For example, text
                // measuring 120 px at a 40 px text size gives a gradient from (0,0) to (120,40).
                float fMeasureText = paint.measureText(textView.getText().toString());
                Objects.toString(textView.getText());
                // A null positions array spreads the colors evenly, and CLAMP repeats the edge
                // colors beyond the gradient's end points.
                paint.setShader(new LinearGradient(0.0f, 0.0f, fMeasureText, textView.getTextSize(), (int[]) this.second, (float[]) null, Shader.TileMode.CLAMP));
                // Forces a redraw so the new shader takes effect on screen.
                textView.invalidate();
                break;
            case 5:
                TimeLimiter.OooO00o((TimeLimiter) this.first, (StartStopToken) this.second);
                break;
            case 6:
                // In this branch the Runnable comes first and the executor second.
                TransactionExecutor.OooO00o((Runnable) this.first, (TransactionExecutor) this.second);
                break;
            case 7:
                TrustedWebActivityServiceConnectionPool.OooO00o((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                break;
            case 8:
                UnclosedAdDetector.OooO00o((UnclosedAdDetector) this.first, (String) this.second);
                break;
            case 9:
                // Both values are futures: the settable one first, the listenable one second.
                Util.OooO00o((SettableFuture) this.first, (ListenableFuture) this.second);
                break;
            case 10:
                // Here the Context comes first and the V0 instance second.
                V0.a((Context) this.first, (V0) this.second);
                break;
            case 11:
                V9.a((Function1) this.first, (U9) this.second);
                break;
            case 12:
                // Cases 12 to 14 share the dispatcher in first and differ only in the method
                // called and in the type of second (VideoSize, String, Exception).
                VideoRendererEventListener.EventDispatcher.OooO0o((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                break;
            case 13:
                VideoRendererEventListener.EventDispatcher.OooOO0((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                break;
            case 14:
                VideoRendererEventListener.EventDispatcher.OooO0O0((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                break;
            case 15:
                ViewIndexer.OooO0O0((ViewIndexer) this.first, (TimerTask) this.second);
                break;
            case 16:
                // Unlike case 15, the ViewIndexer is second here and a String is first.
                ViewIndexer.OooO00o((String) this.first, (ViewIndexer) this.second);
                break;
            case 17:
                ViewTransition.OooO00o((ViewTransition) this.first, (View[]) this.second);
                break;
            case 18:
                // second is cast to this package's LazyValue type, not to an SDK type.
                VungleInternal.OooO00o((BidTokenCallback) this.first, (LazyValue) this.second);
                break;
            case 19:
                WeiCpt.OooO00o((WeiCpt) this.first, (com.mbridge.msdk.config.component.wei.model.a) this.second);
                break;
            case 20:
                WorkForegroundRunnable.OooO00o((WorkForegroundRunnable) this.first, (androidx.work.impl.utils.futures.SettableFuture) this.second);
                break;
            case 21:
                WorkerWrapper.OooO00o((WorkerWrapper) this.first, (ListenableFuture) this.second);
                break;
            case 22:
                com.mbridge.msdk.config.component.info.provider.subprovider.a.OooO00o((com.mbridge.msdk.config.component.info.provider.subprovider.a) this.first, (com.mbridge.msdk.config.component.info.provider.listener.a) this.second);
                break;
            case 23:
                com.mbridge.msdk.config.component.pipeline.a.OooO0OO((com.mbridge.msdk.config.component.pipeline.a) this.first, (com.mbridge.msdk.config.component.base.b) this.second);
                break;
            case 24:
                // Cases 24 to 26 all take the same adview object as first and differ in the event
                // or view passed as second.
                com.applovin.impl.adview.a.OooO00o((com.applovin.impl.adview.a) this.first, (MotionEvent) this.second);
                break;
            case 25:
                com.applovin.impl.adview.a.OooOO0o((com.applovin.impl.adview.a) this.first, (WebView) this.second);
                break;
            case 26:
                com.applovin.impl.adview.a.OooO0oo((com.applovin.impl.adview.a) this.first, (AppLovinAd) this.second);
                break;
            case 27:
                com.applovin.impl.sdk.nativeAd.b.OooO0O0((com.applovin.impl.sdk.nativeAd.b) this.first, (AppLovinNativeAdImpl) this.second);
                break;
            case 28:
                com.applovin.impl.mediation.b.OooO00o((com.applovin.impl.mediation.b) this.first, (com.applovin.impl.e3) this.second);
                break;
            default:
                // Any kind outside 0 to 28 lands here, so an unexpected kind typically fails with
                // ClassCastException when first is not a Bitmap array.
                com.mbridge.msdk.config.dynamic.utils.image.b.OooO00o((Bitmap[]) this.first, (ImageView) this.second);
                break;
        }
    }
}
