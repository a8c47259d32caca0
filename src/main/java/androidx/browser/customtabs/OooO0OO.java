/*
 * A Runnable that stores an EngagementSignalsCallback, an int and a Bundle. When run, it passes
 * them to a static method on CustomTabsSession$1 for kind 0, or on CustomTabsSession$2 for any
 * other kind.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class OooO0OO implements Runnable
{
    // Selects which session callback is forwarded on run().
    public final int OooO0O0;
    public final EngagementSignalsCallback OooO0OO;
    public final int OooO0Oo;
    public final Bundle OooO0o0;

    public OooO0OO(EngagementSignalsCallback callback, int value, Bundle extras, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0OO = callback;
        this.OooO0Oo = value;
        this.OooO0o0 = extras;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            CustomTabsSession$1.OooO0OO(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        // Every nonzero kind takes this path, not only 1.
        default:
            CustomTabsSession$2.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
            break;
        }
    }
}
