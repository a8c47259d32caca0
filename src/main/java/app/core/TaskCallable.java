/*
 * Callable that carries a target and an argument and passes them, by kind, to one of nine helpers
 * in Firebase, ExoPlayer, Lottie, Guava, Crashlytics and Vungle code. It returns that helper's
 * result. The two short constructors fix kinds 6 and 8. The general constructor accepts any kind,
 * so its caller must pass a target and an argument of the types that kind's case casts to.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    public TaskCallable(ByteArrayInputStream byteArrayInputStream) {
        // For kind 6 the stream is the target, and the string passed to fromStream is null.
        this(6, byteArrayInputStream, (Object) null);
    }

    public TaskCallable(Callable callable, Function0 function0) {
        // For kind 8 the function is stored as target and the callable as argument, which is the
        // order the default case reads them in.
        this(8, function0, (Object) callable);
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return Callables.OooO0OO((Supplier) this.target, (Callable) this.argument);
            case 1:
                return ConfigCacheClient.OooO0O0((ConfigCacheClient) this.target, (ConfigContainer) this.argument);
            case 2:
                return DataSourceBitmapLoader.OooO00o((DataSourceBitmapLoader) this.target, (Uri) this.argument);
            case 3:
                return FcmBroadcastProcessor.OooO0O0((Context) this.target, (Intent) this.argument);
            case 4:
                return FirebaseRemoteConfig.OooO00o((FirebaseRemoteConfig) this.target, (FirebaseRemoteConfigSettings) this.argument);
            case 5:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                String str = (String) this.argument;
                // When the view's OooOO0O flag is set, the asset name is also passed as the third
                // argument with an asset_ prefix, so "anim.json" gives "asset_anim.json".
                // Otherwise the third argument is null.
                return lottieAnimationView.OooOO0O ? AdsCleanup.fetchComposition(lottieAnimationView.getContext(), str, "asset_" + str) : AdsCleanup.fetchComposition(lottieAnimationView.getContext(), str, (String) null);
            case 6:
                return AdsCleanup.fromStream((InputStream) this.target, (String) this.argument);
            case 7:
                return UserMetadata.OooO00o((UserMetadata) this.target, (List) this.argument);
            // Kind 8, and any kind not listed above, reaches this case.
            default:
                return VungleThreadPoolExecutor.Companion.OooO00o((Callable) this.argument, (Function0) this.target);
        }
    }
}
