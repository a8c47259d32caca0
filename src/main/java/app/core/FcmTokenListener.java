/*
 * Forwards Firebase callbacks to static FirebaseMessaging methods for the stored instance.
 * onNewToken passes the token on whatever the kind. onSuccess uses kind to decide the result's
 * type, treating it as Void for kind 1 and as a CloudMessage for every other kind.
 */
package app.core;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FcmTokenListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    public void onNewToken(String str) {
        FirebaseMessaging.OooO0Oo(this.messaging, str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // A result whose type does not match the kind fails the cast with a ClassCastException.
        switch (this.kind) {
            case 1:
                FirebaseMessaging.OooO00o(this.messaging, (Void) obj);
                return;
            default:
                FirebaseMessaging.OooOO0(this.messaging, (CloudMessage) obj);
                return;
        }
    }
}
