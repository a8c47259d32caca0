package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.IndexedCallback;

/**
 * Model for R.layout.item_key_empty. It holds no fields of its own, and bindBinding sets no
 * variables, so binding leaves the inflated layout as it is.
 */
public final class ItemKeyEmptyBindingModel extends DataBindingEpoxyModel implements IndexedCallback {
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_key_empty;
    }

    @Override
    public final void onIndexedEvent(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
        OooOo0(i, "The model was changed during the bind call.");
    }

    @Override
    public final void onIndexedUpdate(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
        OooOo0(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final void bindBinding(ViewDataBinding viewDataBinding) {
    }

    /**
     * Every branch binds nothing, because bindBinding is empty. The type check only keeps the same
     * shape as the other models.
     */
    @Override
    public final void bindBindingWithPrevious(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previous) {
        if (!(previous instanceof ItemKeyEmptyBindingModel)) {
            bindBinding(viewDataBinding);
            return;
        }
        ItemKeyEmptyBindingModel other = (ItemKeyEmptyBindingModel) previous;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final void OooOOo(Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindModel((BindingHolder) obj);
    }

    /**
     * No fields of its own, so two instances are equal exactly when super.equals says so.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemKeyEmptyBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ItemKeyEmptyBindingModel other = (ItemKeyEmptyBindingModel) obj;
        other.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 * 31 * 31 * 31;
    }

    @Override
    public final String toString() {
        return "ItemKeyEmptyBindingModel_{}" + super.toString();
    }
}
