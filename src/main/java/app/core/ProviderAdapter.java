/*
 * Adapts one of three static factory calls to a Firebase Provider, deferring the call until get is
 * invoked; the two stored objects become its arguments in order.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderAdapter implements Provider {
    public final int classId;
    public final Object first;
    public final Object second;

    public ProviderAdapter(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // classId fixes the expected argument types: 0 needs a ComponentRuntime and a Component, 1
        // a Context and a String, and any other id a FirebaseApp and a Context; a mismatch throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return ComponentRuntime.OooO00o((ComponentRuntime) this.first, (Component) this.second);
            case 1:
                return DefaultHeartBeatController.OooO0O0((Context) this.first, (String) this.second);
            default:
                return FirebaseApp.OooO0O0((FirebaseApp) this.first, (Context) this.second);
        }
    }
}
