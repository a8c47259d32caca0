// Stand-in for Mintegral's ad view com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView (the Mintegral SDK is not served): a plain view;
// its click handler, under the name the app's shared click listener calls, does nothing, as no ad is loaded.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;

public class SoundImageView extends android.widget.ImageView {
    public SoundImageView(Context context) {
        super(context);
    }

    public static void OooO0O0(SoundImageView view, View clicked) {
    }
}
