/*
 * Mutable public slot; the binding stays null until a caller assigns one.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a ViewDataBinding.
 */
public final class BindingHolder {
    public ViewDataBinding binding;

}
