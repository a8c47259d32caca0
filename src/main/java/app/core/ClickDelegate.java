/*
 * Routes a view click to one of ten static handlers, chosen by kind. onClick casts target to the
 * class that this kind's handler expects and passes it the clicked view.
 */
package app.core;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.vungle.ads.internal.ui.view.VideoContentView;

public final class ClickDelegate implements View.OnClickListener {
    public final Object target;

    public final int kind;

    /**
     * target must be an instance of the class that kind selects, or onClick throws
     * ClassCastException; the pairing is fixed at construction and cannot change later.
     */
    public ClickDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 8 each have their own case; 9 and every other value reach default, which
        // calls y1's OooO00o, so any out-of-range kind still needs a com.applovin.impl.y1 target.
        switch (this.kind) {
            case 0:
                StyledPlayerControlView.OooO0O0((StyledPlayerControlView) this.target, view);
                return;
            case 1:
                TTWebsiteActivity.OooO00o((TTWebsiteActivity) this.target, view);
                return;
            case 2:
                ToolTipPopup.OooO0O0((ToolTipPopup) this.target, view);
                return;
            case 3:
                VideoContentView.OooO00o((VideoContentView) this.target, view);
                return;
            case 4:
                com.applovin.impl.f1.OooO0Oo((com.applovin.impl.f1) this.target, view);
                return;
            case 5:
                com.inmobi.media.k2.a((com.inmobi.media.k2) this.target, view);
                return;
            case 6:
                com.bytedance.sdk.openadsdk.common.mq.OooO00o((com.bytedance.sdk.openadsdk.common.mq) this.target, view);
                return;
            case 7:
                com.inmobi.media.o8.a((com.inmobi.media.o8) this.target, view);
                return;
            case 8:
                com.applovin.impl.p1.OooO00o((com.applovin.impl.p1) this.target, view);
                return;
            default:
                com.applovin.impl.y1.OooO00o((com.applovin.impl.y1) this.target, view);
                return;
        }
    }
}
