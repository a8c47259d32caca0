/*
 * Click listener that passes the stored owner and the clicked view to one of four static handlers
 * on the owner's class. The kind fixed at construction picks the handler: kinds 0, 1 and 2 each
 * select their own, and any other value selects the fourth.
 */
package app.core;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int kind;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a owner;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.OooO0Oo(owner, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.OooO0OO(owner, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.OooO0O0(owner, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.OooO00o(owner, view);
                return;
        }
    }
}
