// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.ComponentButton (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentButton extends android.widget.Button {
    public ComponentButton(Context context) {
        super(context);
    }

    public static void OooO00o(ComponentButton view, View clicked) {
    }
}
