/*
 * Click listener for RecoveryActivity's buttons, chosen by kind. Kind 0 swaps the visibility of
 * two of the activity's views and calls OooOO0 with false. Kind 1 tries to relaunch from intents
 * stored in the activity's own launch intent and falls back to activity.OooO when none can start.
 * Every other kind calls OooO, after first calling OooO00o if OooO0o returns true.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.zxy.recovery.core.RecoveryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecoveryClickListener implements View.OnClickListener {
    public final int kind;
    public final RecoveryActivity activity;

    public RecoveryClickListener(RecoveryActivity recoveryActivity, int i) {
        this.kind = i;
        this.activity = recoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        RecoveryActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.OooO0OO = false;
                // 0 is VISIBLE and 8 is GONE, so OooOO0O is shown and OooOO0o is hidden.
                activity.OooOO0O.setVisibility(0);
                activity.OooOO0o.setVisibility(8);
                activity.OooOO0(false);
                return;
            case 1:
                // When OooO0o is true, kind 1 ignores the intent extras entirely and goes straight
                // to OooO.
                if (com.zxy.recovery.tools.OooO00o.OooO0o()) {
                    com.zxy.recovery.tools.OooO00o.OooO00o();
                    int i = RecoveryActivity.OooOo00;
                    activity.OooO();
                    return;
                }
                int i2 = RecoveryActivity.OooOo00;
                // The single-intent path runs only when recovery_stack is present and false; a
                // missing extra, or true, takes the stack path below.
                if (activity.getIntent().hasExtra("recovery_stack") && !activity.getIntent().getBooleanExtra("recovery_stack", true)) {
                    if (activity.getIntent().hasExtra("recovery_intent")) {
                        Intent intent = (Intent) activity.getIntent().getParcelableExtra("recovery_intent");
                        // The stored intent is started only if it is non-null and
                        // AppUtils.canResolveIntent accepts it; otherwise OooO runs instead.
                        if (intent != null && AppUtils.canResolveIntent(activity, intent)) {
                            // Using the activity's class loader lets the intent's extras be
                            // unparcelled with the app's own classes.
                            intent.setExtrasClassLoader(activity.getClassLoader());
                            // Start in a new task, clearing the existing one.
                            intent.addFlags(268468224);
                            intent.putExtra("recovery_mode_active", true);
                            activity.startActivity(intent);
                            // Passing 0, 0 turns off the transition animation between the two
                            // screens.
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                            return;
                        }
                        activity.OooO();
                        return;
                    }
                    activity.OooO();
                    return;
                }
                ArrayList arrayList = null;
                // Null or unresolvable intents are dropped; for example, with three stored intents
                // whose middle one cannot be resolved, only the first and third are started.
                if (activity.getIntent().hasExtra("recovery_intents")) {
                    arrayList = activity.getIntent().getParcelableArrayListExtra("recovery_intents");
                }
                if (arrayList != null && !arrayList.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Intent intent2 = (Intent) it.next();
                        if (intent2 != null && AppUtils.canResolveIntent(activity, intent2)) {
                            intent2.setExtrasClassLoader(activity.getClassLoader());
                            arrayList2.add(intent2);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        ((Intent) arrayList2.get(0)).addFlags(268468224);
                        ((Intent) arrayList2.get(arrayList2.size() - 1)).putExtra("recovery_mode_active", true);
                        activity.startActivities((Intent[]) arrayList2.toArray(new Intent[arrayList2.size()]));
                        activity.overridePendingTransition(0, 0);
                        activity.finish();
                        return;
                    }
                }
                // Reached when recovery_intents is absent, empty, or has nothing left after
                // filtering.
                activity.OooO();
                return;
            default:
                if (com.zxy.recovery.tools.OooO00o.OooO0o()) {
                    com.zxy.recovery.tools.OooO00o.OooO00o();
                }
                int i4 = RecoveryActivity.OooOo00;
                activity.OooO();
                return;
        }
    }
}
