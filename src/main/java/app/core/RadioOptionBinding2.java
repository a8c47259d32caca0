/*
 * Abstract data binding for a radio option row: a radio button, a title text and a divider view.
 * It also holds mutable selected, title and click-listener variables for a concrete subclass to
 * bind.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding2 extends ViewDataBinding {

    @NonNull
    public final View divider;

    /**
     * A nullable Boolean, so an unset value is distinct from false.
     */
    @Nullable
    public Boolean mSelected;

    @Nullable
    public String mTitle;

    @Nullable
    public View.OnClickListener mOnRadioSelected;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView tvTitle;

    public RadioOptionBinding2(Object bindingComponent, View view, AppCompatRadioButton appCompatRadioButton, TextView tvTitle, View divider) {
        // The count of 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.radioButton = appCompatRadioButton;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }
}
