/*
 * Routes a view click to one of two static methods on f, passing the stored f instance and the
 * clicked view.
 */
package com.applovin.impl.adview;

import android.view.View;

public final class AdViewClickListener implements View.OnClickListener {
    public final int kind;
    public final f target;

    public AdViewClickListener(f target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 selects OooO0O0, and every other value selects OooO0Oo.
        switch (this.kind) {
            case 0:
                f.OooO0O0(this.target, view);
                return;
            default:
                f.OooO0Oo(this.target, view);
                return;
        }
    }
}
