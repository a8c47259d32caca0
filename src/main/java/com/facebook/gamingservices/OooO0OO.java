/*
 * Completes a shared TaskCompletionSource from a Graph API response by forwarding both to
 * TournamentFetcher or TournamentUpdater, as selected by the int given at construction.
 */
package com.facebook.gamingservices;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.bolts.TaskCompletionSource;

public final class OooO0OO implements GraphRequest.Callback {
    public final int OooO00o;
    public final TaskCompletionSource OooO0O0;

    public OooO0OO(TaskCompletionSource taskCompletionSource, int i) {
        this.OooO00o = i;
        this.OooO0O0 = taskCompletionSource;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // 0 routes to the fetcher. Every other value routes to the updater, so how the response is
        // handled depends entirely on the creator's selector.
        switch (this.OooO00o) {
            case 0:
                TournamentFetcher.OooO00o(this.OooO0O0, graphResponse);
                return;
            default:
                TournamentUpdater.OooO00o(this.OooO0O0, graphResponse);
                return;
        }
    }
}
