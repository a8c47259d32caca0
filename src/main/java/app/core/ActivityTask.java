/*
 * Runnable that performs one of two actions on an Activity when run, chosen by the mode given at
 * construction.
 */
package app.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityTask implements Runnable {

    public final int mode;

    public final Activity activity;

    public ActivityTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 passes the activity to ActivityCompat.OooO00o.
                ActivityCompat.OooO00o(activity);
                return;
            default:
                // Any other mode finishes the activity and removes its task, stores false under
                // KEY_SOUND_APP, then calls both DeviceChecks methods and discards their results.
                activity.finishAndRemoveTask();
                PreferencesHolder.getInstance().putBoolean("KEY_SOUND_APP", false);
                DeviceChecks.isRooted(activity);
                DeviceChecks.isEmulator(activity);
                return;
        }
    }
}
