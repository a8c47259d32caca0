/*
 * Creates two main-looper handlers once, at class load: immediateHandler is a plain handler, and
 * postingHandler is asynchronous where the platform allows.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public abstract class Handlers {
    public static final Handler immediateHandler;
    public static Handler mainHandler;
    public static final Handler postingHandler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        immediateHandler = createHandler(mainLooper, false);
        postingHandler = createHandler(mainLooper, true);
    }

    public static Handler createHandler(Looper looper, boolean async) {
        if (!async) {
            return new Handler(looper);
        }
        // From API 28 onward, the public factory builds the async handler directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async constructor is hidden, so it is reached reflectively
        try {
            // The arguments match the (Looper, Callback, boolean) constructor, with true marking
            // messages async. Any failure falls back to an ordinary handler, which still posts but
            // without the async flag.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable ignored) {
            return new Handler(looper);
        }
    }
}
