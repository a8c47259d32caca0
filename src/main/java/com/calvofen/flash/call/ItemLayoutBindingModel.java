/*
 * Adapts one list item to the item_layout view through Android data binding for an Epoxy
 * controller. Six data fields and a click listener are pushed into layout variables. On a first
 * bind all of them are pushed, and each must exist in the layout. On a rebind against a previous
 * model of this class, only the values that differ are pushed. equals and hashCode cover the same
 * fields plus whether an unbind callback is present, so a controller's diff treats a change in any
 * of them as a changed item. Chained setters report each change through onMutation, and the pre-
 * and post-bind hooks validate the model's state at the bound position.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


public final class ItemLayoutBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>
{
    /**
     * These fields are public, so they can be written directly as well as through the chained
     * setters near the end of the class; a direct write does not go through onMutation.
     */
    public String backgroundThumb;
    public String backgroundPhoto;
    public String pathMedia;
    public String errorMess;
    /**
     * isSelect and isPro are boxed, so null is a third value. Every comparison below treats null
     * as equal only to null, and hashCode counts it as 0.
     */
    public Boolean isSelect;
    public Boolean isPro;
    /**
     * The listener is compared in equals and hashCode only by whether it is null, so swapping one
     * non-null listener for another leaves two models equal.
     */
    public View.OnClickListener clickItem;

    public ItemLayoutBindingModel() { }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(3, backgroundThumb)) {
            throw new IllegalStateException("The attribute backgroundThumb was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, backgroundPhoto)) {
            throw new IllegalStateException("The attribute backgroundPhoto was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(9, errorMess)) {
            throw new IllegalStateException("The attribute errorMess was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(37, pathMedia)) {
            throw new IllegalStateException("The attribute pathMedia was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(22, isSelect)) {
            throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(21, isPro)) {
            throw new IllegalStateException("The attribute isPro was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickItem)) {
            throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemLayoutBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutBindingModel that = (ItemLayoutBindingModel) previousModel;
        // This is a null-safe inequality. Example: null against "a" sets the variable, null
        // against null does not, and "a" against "a" is decided by String.equals.
        if ((backgroundThumb != null ? !backgroundThumb.equals(that.backgroundThumb) : that.backgroundThumb != null)) {
            binding.setVariable(3, backgroundThumb);
        }
        if ((backgroundPhoto != null ? !backgroundPhoto.equals(that.backgroundPhoto) : that.backgroundPhoto != null)) {
            binding.setVariable(2, backgroundPhoto);
        }
        if ((errorMess != null ? !errorMess.equals(that.errorMess) : that.errorMess != null)) {
            binding.setVariable(9, errorMess);
        }
        if ((pathMedia != null ? !pathMedia.equals(that.pathMedia) : that.pathMedia != null)) {
            binding.setVariable(37, pathMedia);
        }
        if ((isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null)) {
            binding.setVariable(22, isSelect);
        }
        if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
            binding.setVariable(21, isPro);
        }
        // The listener is set again only when it switches between null and non-null; a different
        // non-null listener is not pushed to the layout here.
        if (((clickItem == null) != (that.clickItem == null))) {
            binding.setVariable(5, clickItem);
        }
    }

    /**
     * Not a layout variable. unbind calls it with this model and its holder, after super.unbind.
     */
    public OnModelUnboundListener<ItemLayoutBindingModel, DataBindingHolder> callback;

    @Override
    public void handlePostBind(DataBindingHolder view, int i) {
        // Runs after the bind at adapter position i; the message marks a change made during the
        // bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder view, int i) {
        // Runs before the bind, checking that nothing changed between adding the model to the
        // controller and binding it at position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }



    @Override
    protected int getDefaultLayout() {
        // Every variable set in the two bind methods must be declared by this layout, or the full
        // bind throws.
        return R.layout.item_layout;
    }

    /**
     * Both id overloads delegate to the base class and return this. The declared return type is
     * EpoxyModel, so chaining one of this class's setters after id needs a cast.
     */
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

    /**
     * Same effect as id(Number...) with nothing returned.
     */
    public void assignIds(Number... ids) {
        super.id(ids);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // Throws ClassCastException if object is not a DataBindingHolder.
        DataBindingHolder viewHolder = (DataBindingHolder) object;
        super.unbind(viewHolder);
        // Reads the field once, so the null check and the call use the same listener.
        OnModelUnboundListener<ItemLayoutBindingModel, DataBindingHolder> callback = this.callback;
        if (callback != null) {
            callback.onModelUnbound(this, viewHolder);
        }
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
        // Order: identity, then type, then base equality, then each field. callback and clickItem
        // count only by whether they are null.
        if (o==this) {
            return true;
        }
        if (!(o instanceof ItemLayoutBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLayoutBindingModel that = (ItemLayoutBindingModel) o;
        if ((callback == null) != (that.callback == null)) {
        return false;
        }
        if ((backgroundThumb != null ? !backgroundThumb.equals(that.backgroundThumb) : that.backgroundThumb != null)) {
            return false;
        }
        if ((backgroundPhoto != null ? !backgroundPhoto.equals(that.backgroundPhoto) : that.backgroundPhoto != null)) {
            return false;
        }
        if ((errorMess != null ? !errorMess.equals(that.errorMess) : that.errorMess != null)) {
            return false;
        }
        if ((pathMedia != null ? !pathMedia.equals(that.pathMedia) : that.pathMedia != null)) {
            return false;
        }
        if ((isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null)) {
            return false;
        }
        if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
            return false;

        }
        if (((clickItem == null) != (that.clickItem == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 0, callback null and every field null except clickItem,
        // result stays 0 until the last step gives 1. The listener and callback add only 0 or 1,
        // matching equals. Int overflow wraps silently.
        int result = 31 * 31 * super.hashCode();
        result = result + (callback != null ? 1 : 0);
        result = 31 * 31 * 31 * result + (backgroundThumb != null ? backgroundThumb.hashCode() : 0);
        result = 31 * result + (backgroundPhoto != null ? backgroundPhoto.hashCode() : 0);
        result = 31 * result + (errorMess != null ? errorMess.hashCode() : 0);
        result = 31 * result + (pathMedia != null ? pathMedia.hashCode() : 0);
        result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
        result = 31 * result + (isPro != null ? isPro.hashCode() : 0);
        result = 31 * result + (clickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the seven bound fields but not callback, followed by the base class's string.
        return "ItemLayoutBindingModel_{" +
            "backgroundThumb=" + backgroundThumb +
            ", backgroundPhoto=" + backgroundPhoto +
            ", errorMess=" + errorMess +
            ", pathMedia=" + pathMedia +
            ", isSelect=" + isSelect +
            ", isPro=" + isPro +
            ", clickItem=" + clickItem +
        "}" + super.toString();
    }

    /**
     * Each setter calls onMutation before assigning and returns this for chaining; the setters may
     * be called in any order.
     */
    public ItemLayoutBindingModel pathMedia(String pathMedia) {
        onMutation();
        this.pathMedia = pathMedia;
        return this;
    }

    public ItemLayoutBindingModel isPro(Boolean isPro) {
        onMutation();
        this.isPro = isPro;
        return this;
    }

    public ItemLayoutBindingModel backgroundPhoto(String backgroundPhoto) {
        onMutation();
        this.backgroundPhoto = backgroundPhoto;
        return this;
    }

    public ItemLayoutBindingModel backgroundThumb(String backgroundThumb) {
        onMutation();
        this.backgroundThumb = backgroundThumb;
        return this;
    }

    public ItemLayoutBindingModel errorMess(String errorMess) {
        onMutation();
        this.errorMess = errorMess;
        return this;
    }

    public ItemLayoutBindingModel isSelect(Boolean isSelect) {
        onMutation();
        this.isSelect = isSelect;
        return this;
    }

    public ItemLayoutBindingModel clickItem(View.OnClickListener clickItem) {
        onMutation();
        this.clickItem = clickItem;
        return this;
    }

    /**
     * Sets the listener that unbind calls. Because equals and hashCode include whether it is null,
     * setting or clearing it makes the model unequal to its previous form.
     */
    public ItemLayoutBindingModel onUnbind(OnModelUnboundListener<ItemLayoutBindingModel, DataBindingHolder> callback) {
        onMutation();
        this.callback = callback;
        return this;
    }
}
