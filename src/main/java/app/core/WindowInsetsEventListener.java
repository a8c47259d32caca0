/*
 * Serves as either an ExoPlayer listener-set event or a window-insets listener, and each role
 * reads the same three fields its own way. As an event, it casts target to an EventTime and passes
 * it with mode, flags and the listener to DefaultAnalyticsCollector.Oooo0O0. As an insets
 * listener, it casts target to margin layout params and returns what SearchView.OooO0O0 gives
 * back. An instance can serve only the role its target type fits; the other cast throws.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class WindowInsetsEventListener implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final Object target;
    public final int mode;
    public final int flags;
    public WindowInsetsEventListener(Object obj, int i, int i2) {
        this.target = obj;
        this.mode = i;
        this.flags = i2;
    }
    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.Oooo0O0((AnalyticsListener.EventTime) this.target, this.mode, this.flags, (AnalyticsListener) obj);
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.OooO0O0((ViewGroup.MarginLayoutParams) this.target, this.mode, this.flags, view, windowInsetsCompat);
    }
}
