/*
 * Holds a listener, an int and a String, and passes all three to d.b or e.b when run, choosing by
 * kind.
 */
package com.applovin.impl.mediation;

public final class MediationTaskRunnable implements Runnable {
    public final int kind;
    public final int intValue;
    public final com.applovin.impl.mediation.ads.a.a_2 listener;
    public final String stringValue;

    public MediationTaskRunnable(com.applovin.impl.mediation.ads.a.a_2 listener, int intValue, String stringValue, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is declared as a_2 but is cast to d.b for kind 0 and to e.b otherwise. The
        // object passed in must be an instance of the chosen type, or run throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                d.b.OooO00o((d.b) this.listener, this.intValue, this.stringValue);
                return;
            default:
                e.b.OooO00o((e.b) this.listener, this.intValue, this.stringValue);
                return;
        }
    }
}
