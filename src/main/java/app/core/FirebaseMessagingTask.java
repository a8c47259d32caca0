/*
 * Runs one of two static FirebaseMessaging methods on the stored instance when executed, for
 * example when posted to an Executor or Handler; the number picks the method.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable
{
    public final int number;
    public final FirebaseMessaging firebaseMessaging;
    
    public FirebaseMessagingTask(final FirebaseMessaging firebaseMessaging, final int number) {
        this.number = number;
        this.firebaseMessaging = firebaseMessaging;
    }
    
    @Override
    public final void run() {
        // Only 0 selects OooO0OO; every other value, including negatives, runs OooO.
        switch (this.number) {
            case 0: {
                FirebaseMessaging.OooO0OO(this.firebaseMessaging);
                return;
            }
            default: {
                FirebaseMessaging.OooO(this.firebaseMessaging);
                return;
            }
        }
    }
}
