/*
 * Runnable that captures a refresh result, a token, a refresh callback, a flag, three sets and the
 * AccessTokenManager, and on run hands all eight to AccessTokenManager.OooO0Oo in that same order.
 */
package com.facebook;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OooO0OO implements Runnable {
    public final AccessTokenManager.RefreshResult OooO0O0;
    public final AccessToken OooO0OO;
    public final AccessToken.AccessTokenRefreshCallback OooO0Oo;
    public final AtomicBoolean OooO0o0;
    public final Set OooO0o;
    public final Set OooO0oO;
    public final Set OooO0oo;
    public final AccessTokenManager OooO;

    /**
     * The sets must be HashSet instances even though the fields are typed Set; they are stored by
     * reference, so run sees whatever they hold when it executes.
     */
    public OooO0OO(AccessTokenManager.RefreshResult refreshResult, AccessToken accessToken, AccessToken.AccessTokenRefreshCallback accessTokenRefreshCallback, AtomicBoolean atomicBoolean, HashSet firstSet, HashSet secondSet, HashSet thirdSet, AccessTokenManager accessTokenManager) {
        this.OooO0O0 = refreshResult;
        this.OooO0OO = accessToken;
        this.OooO0Oo = accessTokenRefreshCallback;
        this.OooO0o0 = atomicBoolean;
        this.OooO0o = firstSet;
        this.OooO0oO = secondSet;
        this.OooO0oo = thirdSet;
        this.OooO = accessTokenManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set set = this.OooO0oo;
        AccessTokenManager accessTokenManager = this.OooO;
        AccessTokenManager.OooO0Oo(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o, this.OooO0oO, set, accessTokenManager);
    }
}
