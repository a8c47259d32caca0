/*
 * Dispatches a view click to one of three handlers on the held FBLoginSSONoAppDialog, picking the
 * handler by the tag set at construction, so one class serves several clickable views of the same
 * dialog.
 */
package com.facebook.login;

import android.view.View;

public final class OooO0o implements View.OnClickListener {
    public final int OooO0O0;
    public final FBLoginSSONoAppDialog OooO0OO;

    public OooO0o(FBLoginSSONoAppDialog fBLoginSSONoAppDialog, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = fBLoginSSONoAppDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tags 0 and 1 pick OooO0Oo and OooO0o0; any other value picks OooO0OO.
        switch (this.OooO0O0) {
            case 0:
                FBLoginSSONoAppDialog.OooO0Oo(this.OooO0OO, view);
                return;
            case 1:
                FBLoginSSONoAppDialog.OooO0o0(this.OooO0OO, view);
                return;
            default:
                FBLoginSSONoAppDialog.OooO0OO(this.OooO0OO, view);
                return;
        }
    }
}
