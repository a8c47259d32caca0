/*
 * Wraps a ProfileInstaller diagnostics report as a Runnable; run hands the stored callback, code
 * and data to one of two static ProfileInstaller methods.
 */
package app.core;

import androidx.profileinstaller.ProfileInstaller;

public final class DiagnosticsRunnable implements Runnable {
    public final int id;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final Object data;
    public final int code;

    /**
     * The fourth argument selects the branch; the second becomes code.
     */
    public DiagnosticsRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.id = i2;
        this.callback = diagnosticsCallback;
        this.code = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        // Only id 0 takes the first branch; every other value takes the second.
        switch (this.id) {
            case 0:
                ProfileInstaller.OooO00o(this.callback, this.code, this.data);
                return;
            default:
                ProfileInstaller.OooO0O0(this.callback, this.code, this.data);
                return;
        }
    }
}
