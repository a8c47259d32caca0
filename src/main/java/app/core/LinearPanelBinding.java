/*
 * Base for a data binding over a panel with a title, a subtitle, two dividers and eight row
 * layouts; it holds the view references and no data variables.
 */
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

    public LinearPanelBinding(Object bindingComponent, View view, View divider, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8, TextView titleText, TextView subtitleText, View footerDivider) {
        // A local field count of 0 means the base binding observes no fields for changes.
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        // The title and subtitle come before footerDivider in the parameter list, unlike the field
        // order, so arguments must follow the parameter sequence.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerDivider = footerDivider;
    }
}
