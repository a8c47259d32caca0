/*
 * A Runnable that keeps a GpsStatusTransport and an Executor. When run, it passes both to one of
 * two static methods on that transport class, chosen by the kind code.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class OooOO0 implements Runnable
{
    // Selects which transport callback is forwarded on run().
    public final int OooO0O0;
    public final LocationManagerCompat.GpsStatusTransport OooO0OO;
    public final Executor OooO0Oo;

    public OooOO0(LocationManagerCompat.GpsStatusTransport transport, Executor executor, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0OO = transport;
        this.OooO0Oo = executor;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            LocationManagerCompat.GpsStatusTransport.OooO0O0(this.OooO0OO, this.OooO0Oo);
            break;
        // Any kind other than 0 lands here, including negative values.
        default:
            LocationManagerCompat.GpsStatusTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
            break;
        }
    }
}
