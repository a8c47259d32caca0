/*
 * Data binding base for the dialog_common_loading layout. inflate builds it with the default
 * binding component and no parent, and it declares no view fields of its own.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class DialogCommonLoadingBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    
    /**
     * The third argument is the count of observed fields passed to ViewDataBinding.
     */
    public DialogCommonLoadingBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public static DialogCommonLoadingBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns an unattached root, so the caller must add it to
        // a dialog or view itself.
        return ViewDataBinding.<DialogCommonLoadingBinding>inflateInternal(inflater, R.layout.dialog_common_loading, null, false, DataBindingUtil.getDefaultComponent());
    }
}
