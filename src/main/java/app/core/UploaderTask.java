/*
 * Runnable that replays one of two deferred calls with stored arguments: an Uploader step taking a
 * transport context, an int and a Runnable, or a com.applovin.impl.sdk.m call taking two strings
 * and an int.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class UploaderTask implements Runnable {
    public final Object context;
    public final int intArg;

    public final Object owner;

    public final int taskType;

    public final Object payload;

    public UploaderTask(Object owner, Object context, int intArg, Object payload, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.context = context;
        this.intArg = intArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The fields are plain Objects, so taskType must match what was stored. Type 0 needs an
        // Uploader, a TransportContext and a Runnable. Any other type needs an m and two Strings.
        // A mismatch throws ClassCastException.
        switch (taskType) {
            case 0: {
                Runnable action = (Runnable) payload;
                Uploader.OooO((Uploader) owner, (TransportContext) context, intArg, action);
                break;
            }
            default: {
                String text = (String) payload;
                com.applovin.impl.sdk.m.OooO0O0((com.applovin.impl.sdk.m) owner, (String) context, intArg, text);
            }
        }
    }
}
