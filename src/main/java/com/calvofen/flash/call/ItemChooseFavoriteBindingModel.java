/*
 * Epoxy model for the item_choose_favorite layout, carrying two image URLs, a title, a selection
 * flag and a click listener, each pushed into the layout as a data binding variable. The full bind
 * sets all five and throws at the first one the layout lacks. The diff bind compares with the
 * previously bound model of the same type and sets only the values that differ. equals and
 * hashCode use the same five fields, with the listener counted only by whether it is null, so a
 * model whose only change is a new listener instance compares equal.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;

import android.view.View;

import androidx.databinding.ViewDataBinding;


public final class ItemChooseFavoriteBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Public fields with no setters, so writing them does not go through onMutation. Null is
     * accepted for every field and is handled in equals, hashCode and the diff bind.
     */
    public String urlImage;
    public String urlPhoto;
    public String title;
    public View.OnClickListener onClickItem;
    /**
     * Boxed Boolean, so it has three states; null is bound as null rather than false and compares
     * equal only to another null.
     */
    public Boolean isSelected;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_choose_favorite;
    }

    @Override
    public void handlePostBind(DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable for that id. The checks run in
        // this order and the first failure throws, leaving later variables unset. The integer ids
        // are the same ones paired with each field name in the diff bind below.
        if (!viewDataBinding.setVariable(44, urlImage)) {
            throw new IllegalStateException("The attribute urlImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(45, urlPhoto)) {
            throw new IllegalStateException("The attribute urlPhoto was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(43, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(23, isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(35, onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another type gets a full bind. For the same type, setVariable return
     * values are not checked here; a missing variable is only caught by setDataBindingVariables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previous) {
        if (!(previous instanceof ItemChooseFavoriteBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Only rebind the variables that differ from the previously bound model
        final ItemChooseFavoriteBindingModel other = (ItemChooseFavoriteBindingModel) previous;
        String str = this.urlImage;
        // Null-tolerant inequality: rebind when exactly one side is null, or when both are
        // non-null and unequal. Example: urlImage null here and "a" before gives true, so null is
        // bound; both null gives false and nothing is set.
        if (str != null ? !str.equals(other.urlImage) : other.urlImage != null) {
            viewDataBinding.setVariable(44, urlImage);
        }
        String str2 = this.urlPhoto;
        if (str2 != null ? !str2.equals(other.urlPhoto) : other.urlPhoto != null) {
            viewDataBinding.setVariable(45, urlPhoto);
        }
        String str3 = this.title;
        if (str3 != null ? !str3.equals(other.title) : other.title != null) {
            viewDataBinding.setVariable(43, title);
        }
        Boolean bool = this.isSelected;
        if (bool != null ? !bool.equals(other.isSelected) : other.isSelected != null) {
            viewDataBinding.setVariable(23, isSelected);
        }
        // The listener is compared by null-ness only, in step with equals, so replacing one
        // non-null listener with another sets nothing here.
        if ((this.onClickItem == null) != (other.onClickItem == null)) {
            viewDataBinding.setVariable(35, onClickItem);
        }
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
        if (!(obj instanceof ItemChooseFavoriteBindingModel)) {
            return false;
        }
        // The base model's fields are compared first; a mismatch there returns false before any
        // field of this class is read.
        if (!super.equals(obj)) {
            return false;
        }
        final ItemChooseFavoriteBindingModel other = (ItemChooseFavoriteBindingModel) obj;
        other.getClass();
        String str = this.urlImage;
        if (str != null ? !str.equals(other.urlImage) : other.urlImage != null) {
            return false;
        }
        String str2 = this.urlPhoto;
        if (str2 != null ? !str2.equals(other.urlPhoto) : other.urlPhoto != null) {
            return false;
        }
        String str3 = this.title;
        if (str3 != null ? !str3.equals(other.title) : other.title != null) {
            return false;
        }
        Boolean bool = this.isSelected;
        if (bool != null ? !bool.equals(other.isSelected) : other.isSelected != null) {
            return false;
        }
        if ((this.onClickItem == null) != (other.onClickItem == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Starts from the base hash and multiplies by 31 once per field step, with null fields
        // adding 0. Example: all fields null and no listener give h * 31^9 in wrapping int
        // arithmetic, since the start is h * 31^5 and each of the four later steps multiplies by
        // 31 again.
        int hasCode = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        String str = this.urlImage;
        hasCode = (hasCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.urlPhoto;
        hasCode = (hasCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        hasCode = (hasCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        Boolean bool = this.isSelected;

        // The listener adds 1 or 0 after the last multiply, matching equals, which only checks
        // whether it is null.
        return (hasCode + (bool != null ? bool.hashCode() : 0)) * 31 + (onClickItem != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The listener is printed through its own toString, and null fields print as "null"
        // through string concatenation.
        return "ItemChooseFavoriteBindingModel_{" +
                "urlImage=" + urlImage +
                ", urlPhoto=" + urlPhoto +
                ", title=" + title +
                ", isSelected=" + isSelected +
                ", onClickItem=" + onClickItem +
                "}" + super.toString();
    }
}
