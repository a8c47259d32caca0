/*
 * Static helpers for the TikTok SDK. Loading the class fixes the log level at INFO, and
 * logCallerFrame walks the current thread's stack looking for a TikTok frame.
 */
package app.core;

import com.tiktok.TikTokBusinessSdk$LogLevel;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TikTokSdkUtils {

    public static final TikTokBusinessSdk$LogLevel LOG_LEVEL;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The log level is fixed once when the class loads and cannot be changed, because the
        // field is final.
        LOG_LEVEL = TikTokBusinessSdk$LogLevel.INFO;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }

    public static void logCallerFrame() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Starting the copy at index 3 leaves out the three innermost frames of the stack trace.
        StackTraceElement[] callerFrames = Arrays.copyOfRange(stackTrace, 3, stackTrace.length);
        // Reads the shared AppEventsHandle held in a static field.
        AppEventsHandle appEvents = com.tiktok.appevents.OooO00o.OooO00o;
        if (callerFrames != null) {
            int length = callerFrames.length;
            // Skips frames until the first one from the TikTok SDK.
            for (int i = 0; i < length && !callerFrames[i].getClassName().startsWith("com.tiktok"); i++) {}
        }
    }

}
