/*
 * Runnable that carries an event name and an app event. When run, it hands both to one of two
 * event managers, chosen by the type code fixed at construction.
 */
package app.core;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

public final class AppEventTask implements Runnable {
    public final int type;
    public final String eventName;
    public final AppEvent event;

    public AppEventTask(String name, AppEvent event, int type) {
        this.type = type;
        this.eventName = name;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.eventName;
        AppEvent appEvent = this.event;
        // Type 0 goes to the GPS ARA triggers manager. Any other type, such as 1 or -1, goes to
        // on-device processing with the same name and event.
        switch (i) {
            case 0:
                GpsAraTriggersManager.OooO00o(str, appEvent);
                return;
            default:
                OnDeviceProcessingManager.OooO0O0(str, appEvent);
                return;
        }
    }
}
