/*
 * Captures a progress callback and two long values so that RequestProgress.OooO00o can run later
 * as a plain Runnable.
 */
package com.facebook;

public final class Oooo000 implements Runnable {
    /**
     * Stored under the wider Callback type, although the constructor accepts only an
     * OnProgressCallback.
     */
    public final GraphRequest.Callback OooO0O0;
    public final long OooO0OO;
    public final long OooO0Oo;

    public Oooo000(GraphRequest.OnProgressCallback onProgressCallback, long j, long j2) {
        this.OooO0O0 = onProgressCallback;
        this.OooO0OO = j;
        this.OooO0Oo = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both longs go through in the order the constructor received them.
        RequestProgress.OooO00o(this.OooO0O0, this.OooO0OO, this.OooO0Oo);
    }
}
