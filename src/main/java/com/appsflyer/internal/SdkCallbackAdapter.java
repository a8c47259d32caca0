/*
 * Adapter that implements two SDK callback interfaces and a Play services OnSuccessListener,
 * forwarding each callback's value to a static method with the stored target. The first two
 * callbacks cast the target to AFa1ySDK and the success callback casts it to AFb1cSDK, so the
 * target must match whichever callback fires.
 */
package com.appsflyer.internal;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SdkCallbackAdapter implements AFd1xSDK.AFa1vSDK, AFf1mSDK, OnSuccessListener {
    public final Object target;

    public SdkCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onConfigurationChanged(boolean value) {
        AFa1ySDK.OooO0o((AFa1ySDK) target, value);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFf1pSDK result) {
        AFa1ySDK.OooO00o((AFa1ySDK) target, result);
    }

    @Override
    public void onSuccess(Object info) {
        // The result is cast to AppSetIdInfo, so this listener only works on a task that produces
        // that type.
        AFb1cSDK.OooO00o((AFb1cSDK) target, (AppSetIdInfo) info);
    }
}
