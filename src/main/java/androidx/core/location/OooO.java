/*
 * A Runnable that holds a transport object, an Executor and an int. On run() it casts the
 * transport to the class matching its kind code and calls that class's static method with the
 * executor and the int: 0 selects GnssMeasurementsTransport, 1 selects GpsStatusTransport and any
 * other value selects PreRGnssStatusTransport.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class OooO implements Runnable
{
    // Selects which transport callback is forwarded on run().
    public final int OooO0O0;
    /**
     * Typed as Object so one class can carry all three transport types. The constructor does not
     * check it against the kind, so a mismatched pair throws ClassCastException only when run()
     * executes.
     */
    public final Object OooO0o0;
    public final Executor OooO0OO;
    public final int OooO0Oo;

    public OooO(Object transport, Executor executor, int value, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0o0 = transport;
        this.OooO0OO = executor;
        this.OooO0Oo = value;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            LocationManagerCompat.GnssMeasurementsTransport.OooO0O0((LocationManagerCompat.GnssMeasurementsTransport)this.OooO0o0, this.OooO0OO, this.OooO0Oo);
            break;
        case 1:
            LocationManagerCompat.GpsStatusTransport.OooO0OO((LocationManagerCompat.GpsStatusTransport)this.OooO0o0, this.OooO0OO, this.OooO0Oo);
            break;
        default:
            LocationManagerCompat.PreRGnssStatusTransport.OooO0O0((LocationManagerCompat.PreRGnssStatusTransport)this.OooO0o0, this.OooO0OO, this.OooO0Oo);
            break;
        }
    }
}
