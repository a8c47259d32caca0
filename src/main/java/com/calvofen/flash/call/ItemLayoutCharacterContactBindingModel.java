/*
 * Shows one contact entry in the item_layout_character_contact layout by binding a name and a
 * click listener for an Epoxy list. The full bind sets both variables and throws if the layout
 * lacks either. A rebind against a previous model of this class sets only what differs. equals and
 * hashCode use the same two fields, with the listener counted only by whether it is null. There
 * are no chained setters, so callers fill the public fields directly.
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


public final class ItemLayoutCharacterContactBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>
{
    public String name;
    /**
     * Bound under the same id as the onClick attribute that the error message and toString name.
     */
    public View.OnClickListener clickListener;

    public ItemLayoutCharacterContactBindingModel() { }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The name is set before the listener, so if the layout lacks only the listener variable,
        // the name is already bound when the exception is thrown.
        if (!binding.setVariable(27, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, clickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * If the previous model is of another type or is null, it falls back to the full bind.
     * Otherwise name is compared null-safely, and the listener is set again only when it switches
     * between null and non-null.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemLayoutCharacterContactBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutCharacterContactBindingModel that = (ItemLayoutCharacterContactBindingModel) previousModel;
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            binding.setVariable(27, name);
        }

        if (((clickListener == null) != (that.clickListener == null))) {
            binding.setVariable(31, clickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder view, int i) {
        // Checks after binding at position i that the bind did not change the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder view, int i) {
        // Checks before binding that the model is unchanged since it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }



    @Override
    protected int getDefaultLayout() {
        // This layout must declare both variables set above.
        return R.layout.item_layout_character_contact;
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
        // Base registration first, then debug validation against the same controller.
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


    /**
     * Two models are equal when the base class agrees, the names match null-safely, and both
     * listeners are null or both are non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o==this) {
            return true;
        }
        if (!(o instanceof ItemLayoutCharacterContactBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLayoutCharacterContactBindingModel that = (ItemLayoutCharacterContactBindingModel) o;
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            return false;
        }
        if (((clickListener == null) != (that.clickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 0, name "a" (hash 97) and a listener set, result goes 0,
        // then 97, then 31*97+1 = 3008.
        int result = 31 * 31 * 31 * 31 * super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener as onClick, matching the error message above.
        return "ItemLayoutCharacterContactBindingModel_{" +
            "name=" + name +
            ", onClick=" + clickListener +
        "}" + super.toString();
    }
}
