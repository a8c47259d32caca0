package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final View footerDivider;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * view3 is the last argument but is stored as footerDivider, after titleText and subtitleText.
     * Callers must keep this order.
     */
    public LinearPanelBinding(Object obj, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, TextView textView, TextView textView2, View view3) {
        // A local field count of 0: this binding observes no fields.
        super(obj, view, 0);
        this.divider = view2;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.row5 = linearLayout5;
        this.row6 = linearLayout6;
        this.row7 = linearLayout7;
        this.row8 = linearLayout8;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerDivider = view3;
    }
}
