/*
 * Click listener that passes the stored target and the clicked view to one of two static handlers.
 * Type 0 selects OooO0O0, and any other value selects OooO00o.
 */
package app.core;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {
    public final com.applovin.impl.r target;
    public final int type;

    public ClickAdapter(com.applovin.impl.r target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.applovin.impl.r.OooO0O0(this.target, view);
                return;
            default:
                com.applovin.impl.r.OooO00o(this.target, view);
                return;
        }
    }
}
