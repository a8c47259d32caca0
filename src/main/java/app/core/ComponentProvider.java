/*
 * Defers one library call until get() runs: kind 0 passes the input as a String to
 * ComponentDiscovery, and any other kind passes it as a FirebaseApp to FirebaseInstallations.
 */
package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

// Firebase: lazy Provider that calls into ComponentDiscovery or FirebaseInstallations, chosen by kind.
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object input;

    public ComponentProvider(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object get() {
        // Only 0 is matched, so every other kind takes the default. An input of the wrong type
        // fails with ClassCastException here, not in the constructor.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.OooO00o((String) this.input);
            default:
                return FirebaseInstallations.OooO0o0((FirebaseApp) this.input);
        }
    }
}
