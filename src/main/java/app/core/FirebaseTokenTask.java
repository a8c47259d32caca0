/*
 * Runnable that hands the stored FirebaseMessaging instance and task completion source to one of
 * three static FirebaseMessaging helpers, picked by kind. The same completion source is passed
 * whatever the kind, so it is this object that ties the helper's work to the caller's pending
 * task.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenTask implements Runnable {
    public final TaskCompletionSource source;
    public final FirebaseMessaging messaging;
    public final int kind;

    public FirebaseTokenTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.OooOOOO(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.OooO0o0(this.messaging, this.source);
                return;
            // Every kind except 0 and 1, including negative ones, uses this helper.
            default:
                FirebaseMessaging.OooO0o(this.messaging, this.source);
                return;
        }
    }
}
