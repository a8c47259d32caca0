/*
 * A Runnable that delivers a stored event to a location transport, passing along an Executor.
 * run() casts both objects by kind code and calls the matching static method. Kind 0 pairs
 * GnssMeasurementsTransport with GnssMeasurementsEvent, 1 pairs GpsStatusTransport with
 * GnssStatusCompat, and any other value pairs PreRGnssStatusTransport with the platform
 * GnssStatus.
 */
package androidx.core.location;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;

import java.util.concurrent.Executor;

public final class OooO0o implements Runnable
{
    // Selects which transport callback is forwarded on run().
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Executor OooO0OO;
    /**
     * The expected type of this event depends on the kind. A mismatched pair fails with
     * ClassCastException in run(), not at construction.
     */
    public final Object OooO0o0;

    public OooO0o(Object transport, Executor executor, Object event, int kind)
    {
        this.OooO0O0 = kind;
        this.OooO0Oo = transport;
        this.OooO0OO = executor;
        this.OooO0o0 = event;
    }

    @Override
    public final void run()
    {
        switch (this.OooO0O0)
        {
        case 0:
            LocationManagerCompat.GnssMeasurementsTransport.OooO00o((LocationManagerCompat.GnssMeasurementsTransport)this.OooO0Oo, this.OooO0OO, (GnssMeasurementsEvent)this.OooO0o0);
            break;
        case 1:
            LocationManagerCompat.GpsStatusTransport.OooO0Oo((LocationManagerCompat.GpsStatusTransport)this.OooO0Oo, this.OooO0OO, (GnssStatusCompat)this.OooO0o0);
            break;
        default:
            LocationManagerCompat.PreRGnssStatusTransport.OooO0Oo((LocationManagerCompat.PreRGnssStatusTransport)this.OooO0Oo, this.OooO0OO, (GnssStatus)this.OooO0o0);
            break;
        }
    }
}
