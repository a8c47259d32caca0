/*
 * Binds the back-home question dialog layout and exposes its cancel and OK text views; inflate is
 * the only way here to build one, through the data-binding library.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class LayoutDialogQuestionBackHomeBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;
    public final TextView textViewCancel;
    public final TextView textViewOk;

    public LayoutDialogQuestionBackHomeBinding(Object component, View view, TextView textViewCancel, TextView textViewOk) {
        // Zero local fields, so this binding observes nothing and only holds the two text views.
        super(component, view, 0);
        this.textViewCancel = textViewCancel;
        this.textViewOk = textViewOk;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * window or view itself, and no parent layout params are applied.
     */
    public static LayoutDialogQuestionBackHomeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<LayoutDialogQuestionBackHomeBinding>inflateInternal(inflater, R.layout.layout_dialog_question_back_home, null, false, DataBindingUtil.getDefaultComponent());
    }
}
