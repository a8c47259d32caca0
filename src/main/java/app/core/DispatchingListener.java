/*
 * Serves two roles through one class. As a ListenerSet event, invoke forwards each listener to one
 * of four static analytics helpers, chosen by kind, along with target as an EventTime and flag. As
 * a navigation bar listener, it forwards the selected item to NavigationUI, with target as a
 * NavController. target is cast differently in each role, so an instance must be used only in the
 * role its target suits, or the cast throws ClassCastException.
 */
package app.core;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationBarView;

public final class DispatchingListener implements ListenerSet.Event, NavigationBarView.OnItemSelectedListener {

    // Selects which analytics callback invoke() forwards to.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchingListener(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0, 1 and 2 pick specific helpers, and every other value, including negatives,
        // falls through to the default helper.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.OooO0Oo((AnalyticsListener.EventTime) this.target, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Oooo000((AnalyticsListener.EventTime) this.target, this.flag, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOo0O((AnalyticsListener.EventTime) this.target, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Oooo0OO((AnalyticsListener.EventTime) this.target, this.flag, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The returned boolean tells the navigation bar whether to show the item as selected.
        return NavigationUI.OooO0O0((NavController) this.target, this.flag, menuItem);
    }
}
