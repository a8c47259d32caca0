package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    
    /**
     * The third argument is the count of observed fields passed to ViewDataBinding.
     */
    public BaseViewBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
