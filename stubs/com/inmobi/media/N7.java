// Stand-in for InMobi's com.inmobi.media.N7 (the InMobi SDK is not served): a plain class whose click handler,
// the one the app's shared click listener calls, does nothing, as no ad is loaded.
package com.inmobi.media;

import android.view.View;

public class N7 {
    public static void a(N7 target, m7 page, View clicked) {
    }
}
