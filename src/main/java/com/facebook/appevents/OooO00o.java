/*
 * Defers one of four calls that each take a single string. The int selector given at construction
 * picks the target, and the string is passed through unchanged when the Runnable runs.
 */
package com.facebook.appevents;

import com.facebook.appevents.codeless.CodelessManager;
import com.inmobi.media.f1;
import com.mbridge.msdk.config.component.common.file.a;

public final class OooO00o implements Runnable {
    public final int OooO0O0;
    public final String OooO0OO;

    public OooO00o(String str, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0, 1 and 2 each have their own target. Every other value, including negatives,
        // reaches f1.b.
        switch (this.OooO0O0) {
            case 0:
                AnalyticsUserIDStore.OooO0O0(this.OooO0OO);
                return;
            case 1:
                CodelessManager.OooO00o(this.OooO0OO);
                return;
            case 2:
                a.OooO00o(this.OooO0OO);
                return;
            default:
                f1.b(this.OooO0OO);
                return;
        }
    }
}
