/*
 * View binding for a ConstraintLayout row with nine TextViews and two plain Views, which it keeps
 * as final fields. getRoot exposes the root layout.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding2 implements ViewBinding {
    public final TextView actionView;
    public final TextView badgeView;
    public final TextView durationView;
    public final View dividerView;
    public final View footerView;
    public final TextView iconView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Arguments are matched by position. The nine TextViews come in the order action, badge,
     * duration, icon, name, status, subtitle, time and title, then the two Views come as divider
     * and footer. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public TextLayoutBinding2(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.actionView = textView;
        this.badgeView = textView2;
        this.dividerView = view;
        this.durationView = textView3;
        this.footerView = view2;
        this.iconView = textView4;
        this.nameView = textView5;
        this.statusView = textView6;
        this.subtitleView = textView7;
        this.timeView = textView8;
        this.titleView = textView9;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
