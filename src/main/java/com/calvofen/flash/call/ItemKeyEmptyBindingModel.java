/*
 * Epoxy model for the item_key_empty layout, with no state beyond what the base model holds.
 * Adding it to a controller also runs debug validation, and pre- and post-bind only check that the
 * model was not changed since it was added. With no fields of its own, equals and hashCode reduce
 * to the base model's.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;

import androidx.databinding.ViewDataBinding;


/**
 * Model for R.layout.item_key_empty. It holds no fields of its own, and setDataBindingVariables sets no
 * variables, so binding leaves the inflated layout as it is.
 */
public final class ItemKeyEmptyBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_key_empty;
    }

    @Override
    public void handlePostBind(DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        // The two validation messages differ, so a failure shows whether the change came before
        // the bind or during it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    /**
     * Every branch binds nothing, because setDataBindingVariables is empty. The type check only keeps the same
     * shape as the other models.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previous) {
        if (!(previous instanceof ItemKeyEmptyBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ItemKeyEmptyBindingModel other = (ItemKeyEmptyBindingModel) previous;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder obj) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingHolder obj) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
    }

    @Override
    public void unbind(DataBindingHolder obj) {
        super.unbind((DataBindingHolder) obj);
    }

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
        // The cast and getClass call leave the result unchanged; equality here depends only on the
        // type check and super.equals.
        ItemKeyEmptyBindingModel other = (ItemKeyEmptyBindingModel) obj;
        other.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // With no fields, the hash is the base hash times 31^4, which is 923521, in wrapping int
        // arithmetic. Equal models still hash equal, because equals also depends only on
        // super.equals.
        return super.hashCode() * 31 * 31 * 31 * 31;
    }

    @Override
    public final String toString() {
        // The empty braces show that this model has no fields to list, and the base toString
        // follows directly.
        return "ItemKeyEmptyBindingModel_{}" + super.toString();
    }
}
