package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_no_iap: the dialog shown when no purchase package could be loaded.
 */
public abstract class DialogNoIapBinding extends ViewDataBinding {
    public final TextView textViewGotIt;

    public DialogNoIapBinding(Object bindingComponent, View view, TextView textViewGotIt) {
        super(bindingComponent, view, 0);
        this.textViewGotIt = textViewGotIt;
    }
}
