/*
 * A Runnable that carries an EngagementSignalsCallback, a boolean and a Bundle. When run, it hands
 * all three to one of four static methods on CustomTabsSession$1 or CustomTabsSession$2. The kind
 * code fixed at construction picks which method.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class OooO0O0 implements Runnable
{
    // Selects which session callback is forwarded on run().
    public final int OooO0O0;
    public final EngagementSignalsCallback OooO0OO;
    public final boolean OooO0Oo;
    public final Bundle OooO0o0;

    public OooO0O0(EngagementSignalsCallback callback, boolean flag, Bundle extras, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0OO = callback;
        this.OooO0Oo = flag;
        this.OooO0o0 = extras;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            CustomTabsSession$1.OooO0O0(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        case 1:
            CustomTabsSession$1.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        case 2:
            CustomTabsSession$2.OooO0OO(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        // Any kind other than 0, 1 or 2, including negative values, falls through to this branch
        // rather than being rejected.
        default:
            CustomTabsSession$2.OooO0O0(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        }
    }
}
