// Stand-in for the crash-recovery library com.zxy.android:recovery (not served by the registry):
// it keeps the list of activities to skip and starts no recovery screen.
package com.zxy.recovery.core;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public final class Recovery {
    private static final Recovery INSTANCE = new Recovery();

    /** Activities that take no recovery tracking. */
    public final List<Class<? extends Activity>> skipActivities = new ArrayList<>();

    private Recovery() {}

    public static Recovery getInstance() { return INSTANCE; }

    public List<Class<? extends Activity>> getSkipActivities() { return skipActivities; }

    /** Called by reflection when an activity starts in recovery mode; the stand-in has no proxy to set up. */
    private void registerRecoveryProxy() {}
}
