// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;

public class MoreOfferContainerView extends android.widget.LinearLayout {
    public MoreOfferContainerView(Context context) {
        super(context);
    }

    public static void OooO0OO(MoreOfferContainerView view, View clicked) {
    }
}
