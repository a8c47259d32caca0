/*
 * Calls one of two static FirebaseInstallations helpers with the stored instance and boolean flag,
 * chosen by the kind fixed at construction. This lets the call be handed around as a Runnable.
 */
package app.core;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Kind 0 selects the first helper, and any other value selects the second.
        switch (kind) {
            case 0:
                FirebaseInstallations.OooO0OO(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.OooO0O0(this.installations, this.flag);
                return;
        }
    }
}
