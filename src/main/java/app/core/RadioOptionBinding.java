/*
 * Abstract binding for a radio option row: three views fixed at construction plus three layout
 * variables, label, checked state and click listener, kept as plain mutable fields.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;

    public final TextView descriptionText;

    public final View dividerView;

    /**
     * Writing these fields directly marks nothing dirty and requests no rebind.
     */
    public String label;

    public Boolean checkedState;

    public View.OnClickListener clickListener;

    public RadioOptionBinding(Object _bindingComponent, View _root,
                              AppCompatRadioButton radioButton, TextView descriptionText,
                              View dividerView) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }
}
