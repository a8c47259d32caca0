/*
 * Runs one startup routine for a stored Context, chosen by taskIndex among eight static entry
 * points. Indexes 0 and 1 go to AppCompatDelegate and 3 and 4 go to ProfileInstallerInitializer.
 * Indexes 2, 5 and 6 go to K9.a, i1.OooO00o and yc.b, and any other index goes to yc.d. Every
 * route receives the same Context and returns nothing.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.inmobi.media.K9;

public final class StartupTask implements Runnable {

    public final Context appContext;
    public final int taskIndex;

    public StartupTask(Context appContext, int taskIndex) {
        this.taskIndex = taskIndex;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        switch (this.taskIndex) {
            case 0:
                AppCompatDelegate.OooO00o(this.appContext);
                return;
            case 1:
                AppCompatDelegate.OooO0O0(this.appContext);
                return;
            case 2:
                K9.a(this.appContext);
                return;
            case 3:
                ProfileInstallerInitializer.OooO0O0(this.appContext);
                return;
            case 4:
                ProfileInstallerInitializer.OooO00o(this.appContext);
                return;
            case 5:
                com.applovin.impl.i1.OooO00o(this.appContext);
                return;
            case 6:
                com.inmobi.media.yc.b(this.appContext);
                return;
            default:
                com.inmobi.media.yc.d(this.appContext);
                return;
        }
    }
}
