/*
 * Runnable holding a Context and a String; run sends both to FacebookSdk.OooO0Oo when the code is
 * 0 and to q7.OooO00o for any other code.
 */
package com.facebook;

import android.content.Context;

import com.applovin.impl.q7;

public final class OooOo implements Runnable {
    public final int OooO0O0;
    public final Context OooO0OO;
    public final String OooO0Oo;

    /**
     * The type code is the last constructor argument but the first field set.
     */
    public OooOo(Context context, String value, int type) {
        this.OooO0O0 = type;
        this.OooO0OO = context;
        this.OooO0Oo = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                FacebookSdk.OooO0Oo(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                q7.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
