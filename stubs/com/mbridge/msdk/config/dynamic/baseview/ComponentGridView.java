// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.ComponentGridView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentGridView extends android.widget.GridView {
    public ComponentGridView(Context context) {
        super(context);
    }

    public static void OooO00o(ComponentGridView view, View clicked) {
    }
}
