/*
 * Forwards a finished graph request response, together with the held DeviceAuthDialog, to one of
 * two handlers on that dialog, chosen by the tag given at construction.
 */
package com.facebook.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class OooO0OO implements GraphRequest.Callback {
    public final int OooO00o;
    public final DeviceAuthDialog OooO0O0;

    public OooO0OO(DeviceAuthDialog deviceAuthDialog, int i) {
        this.OooO00o = i;
        this.OooO0O0 = deviceAuthDialog;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Tag 0 goes to OooO0oo; every other value, not only 1, goes to OooO0Oo.
        switch (this.OooO00o) {
            case 0:
                DeviceAuthDialog.OooO0oo(this.OooO0O0, graphResponse);
                return;
            default:
                DeviceAuthDialog.OooO0Oo(this.OooO0O0, graphResponse);
                return;
        }
    }
}
