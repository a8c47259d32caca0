/*
 * Task listener that forwards the stored manager, together with a failure exception or a Boolean
 * success result, to two static RemoteConfigManager methods.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.OooO00o(this.manager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-Boolean result throws ClassCastException here. A null result is passed on as null.
        RemoteConfigManager.OooO0O0(this.manager, (Boolean) obj);
    }
}
