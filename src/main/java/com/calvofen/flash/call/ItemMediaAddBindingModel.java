/*
 * Represents the item_media_add layout in an Epoxy list, and its only data is a click listener.
 * The full bind sets the listener and throws if the layout has no such variable. A rebind against
 * a previous model of this class sets it again only when it switches between null and non-null.
 * equals and hashCode follow the same null-only rule, so two models with different non-null
 * listeners count as the same item.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


public final class ItemMediaAddBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Set directly, since the class has no chained setter; may be null.
     */
    public View.OnClickListener clickItem;

    public ItemMediaAddBindingModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

        if (!binding.setVariable(5, clickItem)) {
            throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemMediaAddBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemMediaAddBindingModel that = (ItemMediaAddBindingModel) previousModel;
        if (((clickItem == null) != (that.clickItem == null))) {
            binding.setVariable(5, clickItem);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder view, int i) {
        // Checks at position i that the bind did not change the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder view, int i) {
        // Checks before binding that nothing changed since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_media_add;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        DataBindingHolder viewHolder = (DataBindingHolder) object;
        super.unbind(viewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        DataBindingHolder viewHolder = (DataBindingHolder) object;
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingHolder item) {
        DataBindingHolder holder = (DataBindingHolder) item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemMediaAddBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemMediaAddBindingModel that = (ItemMediaAddBindingModel) o;
        if (((clickItem == null) != (that.clickItem == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 1 and a listener set, result is 923521, then 31*923521+1
        // = 28629152.
        int result = 31 * 31 * 31 * 31 * super.hashCode();
        result = 31 * result + (clickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener object itself, followed by the base class's string.
        return "ItemMediaAddBindingModel_{" +
                "clickItem=" + clickItem +
                "}" + super.toString();
    }
}
