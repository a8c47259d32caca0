/*
 * A Graph request callback that passes the response to Utility.OooO0O0, together with the string
 * and cache callback captured at construction.
 */
package com.facebook.internal;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class OooOOO0 implements GraphRequest.Callback {
    public final Utility.GraphMeRequestWithCacheCallback OooO00o;
    public final String OooO0O0;

    /**
     * The constructor takes the string first, but Utility receives the callback first, then the
     * string, then the response.
     */
    public OooOOO0(String str, Utility.GraphMeRequestWithCacheCallback graphMeRequestWithCacheCallback) {
        this.OooO00o = graphMeRequestWithCacheCallback;
        this.OooO0O0 = str;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        Utility.OooO0O0(this.OooO00o, this.OooO0O0, graphResponse);
    }
}
