/*
 * Routes a dialog button click to one of five handlers chosen by an integer tag fixed at
 * construction, passing along the stored target object, the dialog and the clicked button index.
 * The tag also decides how the stored Object is cast, so a tag and target built together must
 * match or the call fails with a ClassCastException.
 */
package com.facebook.login;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.r3;
import com.applovin.impl.v0;
import com.facebook.login.widget.LoginButton;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class OooO0O0 implements DialogInterface.OnClickListener {
    public final int OooO0O0;
    public final Object OooO0OO;

    public OooO0O0(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any tag outside 0 to 3, including negative ones, falls to the default branch, which
        // treats the target as a Uri.
        switch (this.OooO0O0) {
            case 0:
                DeviceAuthDialog.OooO0o((DeviceAuthDialog) this.OooO0OO, dialogInterface, i);
                return;
            case 1:
                LoginButton.LoginClickListener.OooO00o((LoginManager) this.OooO0OO, dialogInterface, i);
                return;
            case 2:
                NativeAdPresenter.OooO00o((NativeAdPresenter) this.OooO0OO, dialogInterface, i);
                return;
            case 3:
                r3.OooO00o((r3) this.OooO0OO, dialogInterface, i);
                return;
            default:
                v0.OooO0Oo((Uri) this.OooO0OO, dialogInterface, i);
                return;
        }
    }
}
