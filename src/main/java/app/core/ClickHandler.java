/*
 * Routes a view click to one of two static handlers chosen by mode, passing four captured objects
 * cast to the types that handler expects, plus the clicked view.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.model.uml;
import com.bytedance.sdk.openadsdk.core.rhi.rhi;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object text;
    public final Object ad;

    public ClickHandler(int mode, Object object, Object object2, Object object3, Object object4) {
        this.mode = mode;
        this.target = object;
        this.payload = object2;
        this.text = object3;
        this.ad = object4;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to TTWebsiteActivity; every other mode uses the com.applovin.impl.b2 path.
        // The captured objects must match the chosen mode's types, or the casts throw
        // ClassCastException at click time.
        switch (this.mode) {
            case 0:
                TTWebsiteActivity.OooO0O0((TTWebsiteActivity) this.target, (rhi) this.payload, (String) this.text, (uml) this.ad, view);
                return;
            default:
                com.applovin.impl.b2.OooOOoo((com.applovin.impl.b2) this.target, (com.applovin.impl.sdk.ad.b) this.payload, (com.applovin.impl.sdk.l) this.text, (Activity) this.ad, view);
                return;
        }
    }
}
