package com.calvofen.flash.call;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.IndexedCallback;

/**
 * Data-binding model for item_layout_character_contact, holding only a name and a click listener.
 */
public final class ItemLayoutCharacterContactBindingModel extends DataBindingEpoxyModel implements IndexedCallback
{
    public String name;
    public View.OnClickListener clickListener;

    public ItemLayoutCharacterContactBindingModel() { }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // 27 and 31 are the same numbers the contact model uses for name and onClick. Each must
        // keep matching a layout variable, or setVariable returns false and this throws.
        if (!binding.setVariable(27, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(31, clickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds only what changed. A previous model of another class gets the full bind.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemLayoutCharacterContactBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutCharacterContactBindingModel that = (ItemLayoutCharacterContactBindingModel) previousModel;
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            binding.setVariable(27, name);
        }

        // A replacement non-null listener is not rebound; only a switch to or from null is.
        if (((clickListener == null) != (that.clickListener == null))) {
            binding.setVariable(31, clickListener);
        }
    }

    @Override
    public void onIndexedEvent(int i, Object view) {
        super.OooOo0(i,"The model was changed during the bind call.");
    }

    @Override
    public void onIndexedUpdate(int i, Object view) {
        super.OooOo0(i,"The model was changed between being added to the controller and being bound.");
    }



    @Override
    public int OooO() {
        return R.layout.item_layout_character_contact;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void OooO0OO(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        OooO0Oo(epoxyController);
    }

    @Override
    public void OooOo00(Object object) {
        BindingHolder viewHolder = (BindingHolder) object;
        super.OooOo(viewHolder);
    }

    @Override
    public void OooOOo(Object object) {
        BindingHolder viewHolder = (BindingHolder) object;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object item) {
        BindingHolder holder = (BindingHolder) item;
    }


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
        // Compared by presence only, matching the 1 or 0 that hashCode adds for it.
        if (((clickListener == null) != (that.clickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super hash 0, a null name and the listener set, the steps give 31*0 + 0 =
        // 0, then 31*0 + 1 = 1.
        int result = 31 * 31 * 31 * 31 * super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemLayoutCharacterContactBindingModel_{" +
            "name=" + name +
            ", onClick=" + clickListener +
        "}" + super.toString();
    }
}
