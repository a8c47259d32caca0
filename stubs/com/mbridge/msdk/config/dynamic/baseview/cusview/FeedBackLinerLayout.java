// Stand-in for Mintegral's ad feedback view com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends android.widget.LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void OooO0O0(FeedBackLinerLayout view, RadioButton feed, View clicked) {
    }
}
