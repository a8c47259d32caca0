/*
 * Base Epoxy model that inflates a data-binding layout and lets subclasses fill the binding.
 * OooO0oo inflates the layout id returned by OooO() and tags the root view with its binding. The
 * bind overrides then cast the holder to BindingHolder, call a subclass hook and flush the binding
 * straight away.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class  DataBindingEpoxyModel extends   com.airbnb.epoxy.OooO {
   /**
    * Subclasses set binding variables here. The caller runs executePendingBindings right
    * afterwards, so the new values are applied before the bind call returns.
    */
   public  abstract void  bindBinding(ViewDataBinding binding);


    /**
     * Gets the model that was bound before, so a subclass can compare against it instead of
     * rebinding every field.
     */
    public  abstract void  bindBindingWithPrevious(ViewDataBinding binding, com.airbnb.epoxy.OooO previousModel );

    @Override
    public final void OooO0o(Object object) {
        BindingHolder bindingHolder = (BindingHolder)object;
        bindBinding(bindingHolder.binding);
        bindingHolder.binding.executePendingBindings();
    }

    @Override
    public final void OooO0o0(com.airbnb.epoxy.OooO previousModel, Object holder) {
        BindingHolder bindingHolder = (BindingHolder)holder;
        bindBindingWithPrevious(bindingHolder.binding, previousModel);
        bindingHolder.binding.executePendingBindings();
    }

    @Override
    public final void OooO0oO(Object object) {
        BindingHolder bindingHolder = (BindingHolder)object;
        bindBinding(bindingHolder.binding);
        bindingHolder.binding.executePendingBindings();
    }

    @Override
    public final View OooO0oo(ViewGroup parent) {
        // attachToParent is false because the caller adds the returned view to the parent itself.
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), OooO(), parent, false);
        View view = binding.getRoot();
        // The tag lets code holding only the view get its binding back.
        view.setTag(binding);
        return view;
    }

    public void unbindModel(BindingHolder holder) {
        holder.binding.unbind();
    }

    @Override
    public final void OooOOO(Object view) {
        BindingHolder bindingHolder = (BindingHolder)view;
    }

    @Override
    public final void OooOOOo(Object view) {
        BindingHolder bindingHolder = (BindingHolder)view;
    }

    @Override
    public final void OooOOo0(Object view) {
        BindingHolder bindingHolder = (BindingHolder)view;
    }
}
