/*
 * A Runnable that pairs a LocationListenerTransport with a String. run() hands both to one of two
 * static methods on LocationListenerTransport, selected by the kind code given at construction.
 */
package androidx.core.location;

public final class OooOO0O implements Runnable
{
    // Selects which transport callback is forwarded on run().
    public final int OooO0O0;
    public final LocationManagerCompat.LocationListenerTransport OooO0OO;
    public final String OooO0Oo;

    public OooOO0O(LocationManagerCompat.LocationListenerTransport transport, String name, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0OO = transport;
        this.OooO0Oo = name;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            LocationManagerCompat.LocationListenerTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
            break;
        // Kind 0 is the only value routed to the first method; all other values reach this one.
        default:
            LocationManagerCompat.LocationListenerTransport.OooO0o0(this.OooO0OO, this.OooO0Oo);
            break;
        }
    }
}
