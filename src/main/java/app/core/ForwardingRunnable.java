/*
 * Packs one deferred call into a Runnable so it can be posted to a handler or executor; kind
 * chooses the call, and target, payload and argument are cast to what that call takes. Kind 0
 * shows a popup below a view group. Kinds 1 through 6 hand the three values to static methods on
 * profile-writer, ExoPlayer DRM and listener-set, and AppLovin classes. Any higher kind goes to a
 * static method in com.inmobi.media.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ForwardingRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int argument;
    public final int kind;
    public ForwardingRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
        this.payload = obj2;
    }
    /**
     * Differs from the first constructor only in parameter order, with the payload before the int;
     * both fill the same four fields.
     */
    public ForwardingRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
        this.argument = i;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.target;
                // The argument is negated to give the vertical offset; for example, 120 raises the
                // popup 120 pixels from the normal drop-down spot, so it overlaps the view group's
                // bottom.
                int i = this.argument;

                // Because this runs later, the view group may already be detached; the popup is
                // anchored only while it is attached, and otherwise an error is logged and nothing
                // is shown.
                if (viewGroup.isAttachedToWindow()) {
                    ((PopupWindow) this.payload).showAsDropDown(viewGroup, 0, -i);
                } else {
                    DebugLogger.logError("AdmobNativeCollapsibleAdLoader", "showLoadingPopup: viewGroup not attached to window, cannot show popup");
                }
                return;
            case 1:
                DeviceProfileWriter.OooO00o((DeviceProfileWriter) this.target, this.argument, this.payload);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.OooO0Oo((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.payload, this.argument);
                return;
            case 3:
                ListenerSet.OooO00o((CopyOnWriteArraySet) this.target, this.argument, (ListenerSet.Event) this.payload);
                return;
            case 4:
                MaxAdPlacer.OooO0O0((MaxAdPlacer) this.target, this.argument, (Collection) this.payload);
                return;
            case 5:
                com.applovin.impl.v2.OooOoo0((AppLovinPostbackListener) this.target, (String) this.payload, this.argument);
                return;
            case 6:
                com.applovin.impl.v2.OooOo00((AppLovinAdRewardListener) this.target, (AppLovinAd) this.payload, this.argument);
                return;
            default:
                com.inmobi.media.y1.a((com.inmobi.media.y1) this.target, (com.inmobi.media.ya) this.payload, this.argument);
                return;
        }
    }
}
