/*
 * Receive-content behavior that hands every incoming ContentInfoCompat payload to
 * ViewCompat.OooO00o and returns that call's result unchanged.
 */
package app.core;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return ViewCompat.OooO00o(payload);
    }
}
