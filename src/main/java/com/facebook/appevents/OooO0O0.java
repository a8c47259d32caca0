/*
 * Holds two strings and an int selector. On run, it forwards both strings, in constructor order,
 * to one of three static handlers.
 */
package com.facebook.appevents;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.mbridge.msdk.config.component.common.util.c;

public final class OooO0O0 implements Runnable {
    public final String OooO0OO;
    public final int OooO0O0;
    public final String OooO0Oo;

    public OooO0O0(String str, String str2, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = str;
        this.OooO0Oo = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 goes to UserDataStore and 1 to the ViewOnClickListener companion. Any other value goes
        // to c.OooO00o, so selector 7 behaves like 2.
        switch (this.OooO0O0) {
            case 0:
                UserDataStore.OooO0O0(this.OooO0OO, this.OooO0Oo);
                return;
            case 1:
                ViewOnClickListener.Companion.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                c.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
