/*
 * Click listener that forwards each click, with the clicked view and the stored target, to one of
 * five static methods on fax. The method is picked by a click id fixed at construction, so one
 * class can serve several buttons.
 */
package app.core;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.fax;

public final class ClickDispatcher implements View.OnClickListener {

    public final int clickId;
    public final fax target;

    public ClickDispatcher(fax target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 each pick a specific method. Any other id, such as 4 or -1, goes to OooO00o.
        switch (this.clickId) {
            case 0:
                fax.OooO0o(this.target, view);
                return;
            case 1:
                fax.OooO0o0(this.target, view);
                return;
            case 2:
                fax.OooO0Oo(this.target, view);
                return;
            case 3:
                fax.OooO0OO(this.target, view);
                return;
            default:
                fax.OooO00o(this.target, view);
                return;
        }
    }
}
