// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.ComponentListView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentListView extends android.widget.ListView {
    public ComponentListView(Context context) {
        super(context);
    }

    public static void OooO00o(ComponentListView view, View clicked) {
    }
}
