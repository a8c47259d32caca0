/*
 * Abstract data binding for a row holding a radio button, a title TextView and a divider. The
 * label, checked state and click listener are plain fields kept for binding. They start null.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding2 extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public final TextView titleView;
    public final View divider;

    public String label;
    public Boolean checked;
    public View.OnClickListener clickListener;

    public RadioRowBinding2(Object _bindingComponent, View _root, AppCompatRadioButton radioButton,
                               TextView titleView, View divider) {
        // The 0 tells the base class that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.divider = divider;
    }
}
