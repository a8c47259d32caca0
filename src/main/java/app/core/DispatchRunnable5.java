/*
 * Holds one target object and an integer selector, and when run, casts the object to the type its
 * case expects and passes it to exactly one call before returning. The caller must pair kind with
 * an object of the matching type: a mismatch is not caught at construction and only fails with
 * ClassCastException when run() executes. Both fields are final, so a given instance always
 * repeats the same call each time it is posted or run. Any kind not listed, including negative
 * values, takes the default branch.
 */
package app.core;

import android.net.Network;

import com.applovin.impl.h6;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.S2;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Target of the call chosen by kind; casting null succeeds, so a null only fails where a case
     * calls an instance method on it (18, 19, 22) and otherwise is passed on as null.
     */
    public final Object object;
    /**
     * Selector read on every run(); the values 0 to 28 each have their own case.
     */
    public final int kind;

    public DispatchRunnable5(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void run() {
        // Every case ends in return, so exactly one call is made per run and no case falls through
        // into the next.
        switch (kind) {
            case 0:
                // Case 0 expects an android.net.Network, not an instance of the class whose static
                // method it calls.
                S2.b((Network) object);
                return;
            case 1:
                SearchBar.OooO0O0((SearchBar) object);
                return;
            case 2:
                SphericalGLSurfaceView.OooO00o((SphericalGLSurfaceView) object);
                return;
            case 3:
                SsMediaSource.OooO00o((SsMediaSource) object);
                return;
            case 4:
                StyleCpt.OooO00o((StyleCpt) object);
                return;
            case 5:
                StyledPlayerControlView.OooO00o((StyledPlayerControlView) object);
                return;
            case 6:
                TextInputLayout.OooO00o((TextInputLayout) object);
                return;
            case 7:
                ToolTipPopup.OooO00o((ToolTipPopup) object);
                return;
            case 8:
                UnclosedAdDetector.OooO0OO((UnclosedAdDetector) object);
                return;
            case 9:
                ViewObserver.OooO00o((ViewObserver) object);
                return;
            case 10:
                VungleInitializer.OooO0O0((VungleInitializer) object);
                return;
            case 11:
                WorkInitializer.OooO0O0((WorkInitializer) object);
                return;
            case 12:
                com.applovin.impl.sdk.b.OooO00o((com.applovin.impl.sdk.b) object);
                return;
            case 13:
                com.inmobi.media.b.b((com.inmobi.media.b) object);
                return;
            case 14:
                com.mbridge.msdk.config.component.status.b.OooO00o((com.mbridge.msdk.config.component.status.b) object);
                return;
            case 15:
                com.applovin.impl.sdk.network.b.OooO00o((com.applovin.impl.sdk.network.b) object);
                return;
            case 16:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.OooO00o((com.mbridge.msdk.config.component.info.provider.subprovider.b) object);
                return;
            case 17:
                com.mbridge.msdk.config.component.common.network.connect.socket.c.OooO00o((com.mbridge.msdk.config.component.common.network.connect.socket.c) object);
                return;
            case 18:
                ((com.applovin.impl.a) object).b();
                return;
            case 19:
                ((android.content.SharedPreferences.Editor) object).commit();
                return;
            case 20:
                // The cast type (dd) and the class whose static method is called (cd) differ, so
                // the object must be a dd.
                com.inmobi.media.cd.a((com.inmobi.media.dd) object);
                return;
            case 21:
                com.inmobi.media.d4.a((com.inmobi.media.d4) object);
                return;
            case 22:
                ((com.applovin.impl.e1) object).notifyDataSetChanged();
                return;
            case 23:
                com.applovin.impl.e6.OooO0OO((com.applovin.impl.e6) object);
                return;
            case 24:
                // The object must be a k even though the static method belongs to f1.
                com.inmobi.media.f1.b((com.inmobi.media.k) object);
                return;
            case 25:
                com.applovin.impl.sdk.g.OooO00o((com.applovin.impl.sdk.g) object);
                return;
            case 26:
                com.applovin.impl.g5.OooO0O0((com.applovin.impl.g5) object);
                return;
            case 27:
                com.applovin.impl.mediation.h.OooO0oo((com.applovin.impl.mediation.h) object);
                return;
            case 28:
                h6.OooO0OO((h6) object);
                return;
            default:
                // Catches every other kind, for example 29 or -1, so the object must then be an i6
                // or the cast throws.
                com.applovin.impl.i6.OooO0Oo((com.applovin.impl.i6) object);
                return;
        }
    }
}
