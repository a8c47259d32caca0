/*
 * GraphRequest.Callback that pairs one target object with a type code and, on completion, passes
 * the target and the response to the static handler the code picks.
 */
package com.facebook;

public final class OooO0O0 implements GraphRequest.Callback {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0O0(Object target, int type) {
        this.OooO00o = type;
        this.OooO0O0 = target;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Code 0 casts the target to RefreshResult, 1 to a plain Callback and 2 to an array
        // callback; 3 and any other code treat it as a GraphJSONObjectCallback.
        switch (this.OooO00o) {
            case 0:
                AccessTokenManager.OooO0oO((AccessTokenManager.RefreshResult) this.OooO0O0, graphResponse);
                return;
            case 1:
                GraphRequest.OooO00o((GraphRequest.Callback) this.OooO0O0, graphResponse);
                return;
            case 2:
                GraphRequest.Companion.OooO0OO((GraphRequest.GraphJSONArrayCallback) this.OooO0O0, graphResponse);
                return;
            default:
                GraphRequest.Companion.OooO0O0((GraphRequest.GraphJSONObjectCallback) this.OooO0O0, graphResponse);
                return;
        }
    }
}
