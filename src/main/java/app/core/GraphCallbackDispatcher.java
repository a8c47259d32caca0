/*
 * Shares one Graph request callback between two handlers. Kind 0 sends the completed response to
 * AppEventsCAPIManager.OooO00o, and any other kind sends it to a ViewIndexer.Companion method.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final int kind;

    public GraphCallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                AppEventsCAPIManager.OooO00o(graphResponse);
                return;
            default:
                ((ViewIndexer.Companion) null).OooO00o(graphResponse);
                return;
        }
    }
}
