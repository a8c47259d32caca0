package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTextBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;
    public final TextView textFirst;
    public final TextView textSecond;

    public DialogTextBinding(Object component, View view, TextView textFirst, TextView textSecond) {
        // Zero local fields, so this binding observes nothing and only holds the two text views.
        super(component, view, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
