/*
 * Runnable that hands a stored Remote Config update to a coroutine producer scope through one of
 * two registration helpers, chosen by kind.
 */
package app.core;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateProducer implements Runnable {
    public final int kind;

    public final com.google.firebase.remoteconfig.ConfigUpdate update;

    public final ProducerScope scope;

    public ConfigUpdateProducer(ProducerScope producerScope, ConfigUpdate configUpdate, int kind) {
        this.kind = kind;
        this.scope = producerScope;
        this.update = configUpdate;
    }

    @Override
    
    public final void run() {
        // Kind 0 uses the helper in the ktx package. Every other kind uses the helper in the main
        // remoteconfig package with the same arguments.
        switch (kind) {
            case 0:
            com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.OooO00o(scope, update);
            break;

            default:
            com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.OooO00o(scope, update);
        }
    }
}
