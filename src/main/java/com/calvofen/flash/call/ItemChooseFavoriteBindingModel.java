package com.calvofen.flash.call;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.IndexedCallback;

/**
 * Model for R.layout.item_choose_favorite. Its five fields map one-to-one to data binding
 * variables in that layout.
 */
public final class ItemChooseFavoriteBindingModel extends DataBindingEpoxyModel implements IndexedCallback {
    public String urlImage;
    public String urlPhoto;
    public String title;
    public View.OnClickListener onClickItem;
    public Boolean isSelected;

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_choose_favorite;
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

    /**
     * Each setVariable id must be the layout's variable for the field named in the message.
     * setVariable returns false when the layout has no such variable, and the exception then stops
     * the bind. Any variables after the failing one are left unset.
     */
    @Override
    public final void bindBinding(ViewDataBinding viewDataBinding) {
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
     * values are not checked here; a missing variable is only caught by bindBinding.
     */
    @Override
    public final void bindBindingWithPrevious(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previous) {
        if (!(previous instanceof ItemChooseFavoriteBindingModel)) {
            bindBinding(viewDataBinding);
            return;
        }
        // Only rebind the variables that differ from the previously bound model
        final ItemChooseFavoriteBindingModel other = (ItemChooseFavoriteBindingModel) previous;
        // The null-safe test treats two nulls as equal and null against non-null as changed. Only
        // a change triggers a rebind.
        String str = this.urlImage;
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
        // The listener is compared by nullness only, the same as in equals. Going from one
        // non-null listener to another leaves the view bound to the earlier one.
        if ((this.onClickItem == null) != (other.onClickItem == null)) {
            viewDataBinding.setVariable(35, onClickItem);
        }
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

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemChooseFavoriteBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Each field compared here also feeds hashCode, which keeps equal models on equal hashes.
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

        int hasCode = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        String str = this.urlImage;
        hasCode = (hasCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.urlPhoto;
        hasCode = (hasCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        hasCode = (hasCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        Boolean bool = this.isSelected;

        return (hasCode + (bool != null ? bool.hashCode() : 0)) * 31 + (onClickItem != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ItemChooseFavoriteBindingModel_{" +
                "urlImage=" + urlImage +
                ", urlPhoto=" + urlPhoto +
                ", title=" + title +
                ", isSelected=" + isSelected +
                ", onClickItem=" + onClickItem +
                "}" + super.toString();
    }
}
