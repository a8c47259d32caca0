/*
 * Forwards a web dialog's completion result, a bundle and an exception, to one of two static
 * handlers of the FacebookDialogFragment held here.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public final class OooO0O0 implements WebDialog.OnCompleteListener {
    public final FacebookDialogFragment OooO0O0;
    public final int OooO00o;

    public OooO0O0(FacebookDialogFragment facebookDialogFragment, int i) {
        this.OooO00o = i;
        this.OooO0O0 = facebookDialogFragment;
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // Selector 0 calls OooO0Oo and any other value calls OooO0OO. Both receive the bundle and
        // exception exactly as given.
        switch (this.OooO00o) {
            case 0:
                FacebookDialogFragment.OooO0Oo(this.OooO0O0, bundle, facebookException);
                return;
            default:
                FacebookDialogFragment.OooO0OO(this.OooO0O0, bundle, facebookException);
                return;
        }
    }
}
