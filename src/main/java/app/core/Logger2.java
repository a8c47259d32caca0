/*
 * Level-gated logger that keeps a minimum TikTok SDK log level; both methods act only when that
 * level's ordinal is at least the ordinal of INFO.
 */
package app.core;

import com.tiktok.TikTokBusinessSdk$LogLevel;

public final class Logger2 {
    
    public final TikTokBusinessSdk$LogLevel minLevel;

    public Logger2(String TAG, TikTokBusinessSdk$LogLevel minLevel) {
        this.minLevel = minLevel;
    }

    public final void logFormatted(String format, Object... args) {
        if (this.minLevel.ordinal() >= TikTokBusinessSdk$LogLevel.INFO.ordinal() && format != null && args.length != 0) {
            String.format(format, args);
        }
    }

    /**
     * A null message becomes the text null; otherwise it is formatted only when arguments are
     * given, and for text over 1000 characters the part past index 1000 is passed back into
     * logLong with no arguments.
     */
    public final void logLong(String message, Object... args) {
        if (this.minLevel.ordinal() >= TikTokBusinessSdk$LogLevel.INFO.ordinal()) {
            if (message == null) {
                message = "null";
            } else if (args.length != 0) {
                message = String.format(message, args);
            }
            if (message.length() > 1000) {
                message.substring(0, 1000);
                this.logLong(message.substring(1000));
            }
        }
    }
    
}
