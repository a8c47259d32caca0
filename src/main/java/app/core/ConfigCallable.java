/*
 * Wraps a FirebaseRemoteConfig in a Callable whose mode chooses the work: mode 0 passes the config
 * to FirebaseRemoteConfig.OooO, and any other mode returns the config's getInfo result.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int mode;
    public final FirebaseRemoteConfig config;

    public ConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.mode = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.OooO(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
