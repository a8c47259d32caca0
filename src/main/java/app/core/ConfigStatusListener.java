/*
 * Passes each component it receives to a single static handler, unchanged and with no logic of its
 * own.
 */
package app.core;

public final class ConfigStatusListener implements com.mbridge.msdk.config.component.status.a {
    @Override // com.mbridge.msdk.config.component.status.a
    public final void a(com.mbridge.msdk.config.component.base.b baseComponent) {
        com.mbridge.msdk.system.a.OooO0OO(baseComponent);
    }
}
