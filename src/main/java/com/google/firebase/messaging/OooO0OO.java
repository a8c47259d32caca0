/*
 * Acts as both the starter of a deduplicated token request and its success continuation, carrying
 * the same messaging instance, key string and stored token into each step. start begins the
 * request, and then receives its result and forwards it along with the same three values.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/* Starts a token request and continues it with the resulting string. */
public final class OooO0OO implements SuccessContinuation, RequestDeduplicator.GetTokenRequest {
    public final FirebaseMessaging OooO0O0;
    public final String OooO0OO;
    public final Store.Token OooO0Oo;

    public OooO0OO(FirebaseMessaging firebaseMessaging, String key, Store.Token token) {
        this.OooO0O0 = firebaseMessaging;
        this.OooO0OO = key;
        this.OooO0Oo = token;
    }

    @Override // com.google.firebase.messaging.RequestDeduplicator.GetTokenRequest
    public Task start() {
        return FirebaseMessaging.OooOO0o(this.OooO0O0, this.OooO0OO, this.OooO0Oo);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        // The result is cast to String, so a continuation attached to a task that yields any other
        // type fails with ClassCastException.
        return FirebaseMessaging.OooO0O0(this.OooO0O0, this.OooO0OO, this.OooO0Oo, (String) result);
    }
}
