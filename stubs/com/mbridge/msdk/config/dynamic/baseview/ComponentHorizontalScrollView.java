// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentHorizontalScrollView extends android.widget.HorizontalScrollView {
    public ComponentHorizontalScrollView(Context context) {
        super(context);
    }

    public static void OooO00o(ComponentHorizontalScrollView view, View clicked) {
    }
}
