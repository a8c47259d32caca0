// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;

public class ComponentWebView extends android.webkit.WebView {
    public ComponentWebView(Context context) {
        super(context);
    }

    public static void OooO00o(ComponentWebView view, View clicked) {
    }
}
