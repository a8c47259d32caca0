/*
 * A Runnable that keeps a PreRGnssStatusTransport and an Executor. On run() it calls one of two
 * static methods on PreRGnssStatusTransport with them, chosen by kind code.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class OooOOOO implements Runnable
{
    // Selects which transport callback is forwarded on run().
    public final int OooO0O0;
    public final LocationManagerCompat.PreRGnssStatusTransport OooO0OO;
    public final Executor OooO0Oo;

    public OooOOOO(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, int kind)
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
            LocationManagerCompat.PreRGnssStatusTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
            break;
        // All nonzero kinds take this branch, negative ones included.
        default:
            LocationManagerCompat.PreRGnssStatusTransport.OooO0OO(this.OooO0OO, this.OooO0Oo);
            break;
        }
    }
}
