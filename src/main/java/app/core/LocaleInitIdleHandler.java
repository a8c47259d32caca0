/*
 * Puts off locale tracking until the main message queue is idle. It then registers a configuration
 * listener and a LOCALE_CHANGED broadcast receiver on the application, and stores the current
 * locale in a static field.
 */
package app.core;

import android.app.Application;
import android.content.IntentFilter;
import android.os.MessageQueue;

import java.util.Locale;

public final class LocaleInitIdleHandler implements MessageQueue.IdleHandler {
    public final Application app;

    public LocaleInitIdleHandler(Application app) {
        this.app = app;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        Application application = app;
        application.registerComponentCallbacks(new LocaleConfigListener(application));
        Locale locale = LocaleHelperKt.getCurrentLocale(app);
        LocaleAndVolumeReceiver.currentLocale = locale;
        app.registerReceiver(new LocaleAndVolumeReceiver(app), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
        // Returning false removes this handler after its first run, so the registrations happen
        // once.
        return false;
    }
}
