/*
 * Shows a contact row in the item_layout_contact layout by binding an avatar URL, a name, a phone
 * number and a click listener for an Epoxy list. The full bind sets all four variables in that
 * order and throws on the first one the layout lacks. A rebind against a previous model of this
 * class sets only the values that differ. The same four values drive equals and hashCode, so a
 * controller's diff sees a changed string or a listener switching between null and non-null as a
 * changed row. Callers fill the public fields directly, because the class has no chained setters.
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


public final class ItemLayoutContactBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * The three strings are compared with String.equals, and null equals only null.
     */
    public String avatarUrl;
    public String name;
    public String phoneNumber;
    /**
     * Compared only by whether it is null, in equals, hashCode and the partial rebind alike.
     */
    public View.OnClickListener clickListener;

    public ItemLayoutContactBindingModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(1, avatarUrl)) {
            throw new IllegalStateException(
                    "The attribute avatarUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(27, name)) {
            throw new IllegalStateException(
                    "The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(39, phoneNumber)) {
            throw new IllegalStateException(
                    "The attribute phoneNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(31, clickListener)) {
            throw new IllegalStateException(
                    "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemLayoutContactBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutContactBindingModel that = (ItemLayoutContactBindingModel) previousModel;
        // Example: an avatarUrl of "a" against a previous null sets the variable, and null against
        // null skips it.
        if ((avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)) {
            binding.setVariable(1, avatarUrl);
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            binding.setVariable(27, name);
        }
        if ((phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null)) {
            binding.setVariable(39, phoneNumber);
        }

        if (((clickListener == null) != (that.clickListener == null))) {
            binding.setVariable(31, clickListener);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder view, int i) {
        // Validates after binding at position i that the bind itself changed nothing.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder view, int i) {
        // Validates before binding that nothing changed since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must declare avatarUrl, name, phoneNumber and the onClick variable.
        return R.layout.item_layout_contact;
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
        // The base add runs before the debug-validation add.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // Throws ClassCastException if object is not a DataBindingHolder.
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
        if (!(o instanceof ItemLayoutContactBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLayoutContactBindingModel that = (ItemLayoutContactBindingModel) o;
        if ((avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)) {
            return false;
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            return false;
        }
        if ((phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null)) {
            return false;
        }
        if (((clickListener == null) != (that.clickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 0, avatarUrl null, name "a" (97), phoneNumber null and a
        // listener set, result goes 0, 97, 3007, then 31*3007+1 = 93218.
        int result = 31 * 31 * 31 * 31 * super.hashCode();
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener appears under the label onClick.
        return "ItemLayoutContactBindingModel_{" +
                "avatarUrl=" + avatarUrl +
                ", name=" + name +
                ", phoneNumber=" + phoneNumber +
                ", onClick=" + clickListener +
                "}" + super.toString();
    }
}
