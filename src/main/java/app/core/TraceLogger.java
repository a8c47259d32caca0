/*
 * Static front for one shared TraceHelper. trackKey and trackError record each key in
 * TraceHelper's shared key set at most once, so later calls with the same key change nothing.
 */
package app.core;

import com.airbnb.lottie.AsyncUpdates;

import java.util.HashSet;

public abstract class TraceLogger {

    public static final TraceHelper helper;

    static {
        TraceHelper traceHelper = new TraceHelper();
        helper = traceHelper;
    }

    public static void flushAsyncUpdates() {
        // getClass() here only forces a null check on helper.
        helper.getClass();
        AsyncUpdates asyncUpdates = LottieHolder.asyncUpdates;
    }

    public static void trackKey(String key) {
        helper.getClass();
        HashSet keys = TraceHelper.keys;
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }

    public static void trackError(String key, Throwable throwable) {
        helper.getClass();
        // Only the key is recorded. The same key with a different throwable changes nothing.
        HashSet keys = TraceHelper.keys;
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }
}
