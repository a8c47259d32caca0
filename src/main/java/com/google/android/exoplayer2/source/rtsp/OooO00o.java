/*
 * Holds three loosely typed arguments and, when run, casts them to the types the chosen static
 * method needs. This lets one Runnable class serve both an RTP loadable and an RTSP sender.
 */
package com.google.android.exoplayer2.source.rtsp;

import java.io.Serializable;
import java.util.List;

/** Runs an RTP loadable or RTSP sender callback, chosen by the index given at construction. */
public final class OooO00o implements Runnable {
    public final int OooO0O0;
    public final Object OooO0OO;
    /**
     * Typed as Serializable so it can hold either a String for index 0 or a byte array for any
     * other index.
     */
    public final Serializable OooO0Oo;
    public final Object OooO0o0;

    public OooO00o(Object obj, Serializable serializable, Object obj2, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = serializable;
        this.OooO0o0 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                RtpDataLoadable.OooO00o((RtpDataLoadable) this.OooO0OO, (String) this.OooO0Oo, (RtpDataChannel) this.OooO0o0);
                break;
            default:
                RtspMessageChannel.Sender.OooO0Oo((RtspMessageChannel.Sender) this.OooO0OO, (byte[]) this.OooO0Oo, (List) this.OooO0o0);
                break;
        }
    }
}
