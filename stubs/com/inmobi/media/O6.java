// Stand-in for InMobi's com.inmobi.media.O6 (the InMobi SDK is not served): a plain class whose click handler,
// the one the app's shared click listener calls, does nothing, as no ad is loaded.
package com.inmobi.media;

import android.view.View;

public class O6 {
    public static void a(O6 target, View clicked) {
    }
}
