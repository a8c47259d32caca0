/*
 * Plain view binding that holds a LinearLayout root and three TextViews supplied by the caller.
 * getRoot returns that layout; no view lookup or inflation happens here.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextViewsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public LinearTextViewsBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView actionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
