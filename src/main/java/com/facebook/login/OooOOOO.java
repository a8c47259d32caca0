/*
 * Holds two untyped objects and serves as a callback for two sources: a platform service client
 * completing with a result Bundle, and an AndroidX activity result. Each callback casts both
 * stored objects to the types its own handler expects, so an instance built for one use makes the
 * other callback fail its casts.
 */
package com.facebook.login;

import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.internal.PlatformServiceClient;

public final class OooOOOO implements ActivityResultCallback, PlatformServiceClient.CompletedListener {
    public final Object OooO0O0;
    public final Object OooO0OO;

    public OooOOOO(Object obj, Object obj2) {
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
    }

    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public final void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.OooO00o((GetTokenLoginMethodHandler) this.OooO0O0, (LoginClient.Request) this.OooO0OO, bundle);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The activity result arrives as an untyped Object and is cast to a Pair before being
        // passed on with the two stored objects.
        LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate.OooO00o((LoginManager.AndroidxActivityResultRegistryOwnerStartActivityDelegate) this.OooO0O0, (LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder) this.OooO0OO, (Pair) obj);
    }
}
