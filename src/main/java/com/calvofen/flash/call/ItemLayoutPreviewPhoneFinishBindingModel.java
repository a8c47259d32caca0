/*
 * Adds the item_layout_preview_phone_finish layout to an Epoxy list as a fixed item, whose content
 * comes entirely from the layout. After each bind it can hand the model, holder and position to an
 * optional listener set through callback(...). equals and hashCode tell two such models apart only
 * by base equality and by whether a listener is set.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


/**
 * Binds no layout variables. Its only state is callback, which handlePostBind invokes.
 */
public final class ItemLayoutPreviewPhoneFinishBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>
{
    /**
     * Compared only by whether it is null, so replacing one listener with another keeps two models
     * equal.
     */
    public OnModelBoundListener<ItemLayoutPreviewPhoneFinishBindingModel, DataBindingHolder> callback;

    public ItemLayoutPreviewPhoneFinishBindingModel() { }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    /**
     * Whichever branch runs, no variable is set, because the full bind is empty.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemLayoutPreviewPhoneFinishBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutPreviewPhoneFinishBindingModel that = (ItemLayoutPreviewPhoneFinishBindingModel) previousModel;
    }

    @Override
    public void handlePostBind(DataBindingHolder view, int i) {
        // Throws ClassCastException for anything but a DataBindingHolder, even when callback is null.
        DataBindingHolder holder = (DataBindingHolder) view;
        OnModelBoundListener<ItemLayoutPreviewPhoneFinishBindingModel, DataBindingHolder> callback = this.callback;
        // The callback receives the holder and index before validateStateHasNotChangedSinceAdded is called with the index. A
        // null callback skips straight to that call.
        if (callback != null) {
            callback.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder view, int i) {
        // Unlike the post-bind hook, this hook makes no callback call and only validates the state
        // at position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }



    @Override
    protected int getDefaultLayout() {
        // Nothing is bound into this layout, so it needs no data variables.
        return R.layout.item_layout_preview_phone_finish;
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
        // Base registration runs before the debug-validation add.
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
        if (o==this) {
            return true;
        }
        if (!(o instanceof ItemLayoutPreviewPhoneFinishBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLayoutPreviewPhoneFinishBindingModel that = (ItemLayoutPreviewPhoneFinishBindingModel) o;
        if (((callback == null) != (that.callback == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Here the flag is added before the 31^3 multiplication. Example: with super.hashCode() 2
        // and a callback set, 31*2+1 = 63, and 63*29791 = 1876833.
        int result = super.hashCode();
        result = 31 * result + (callback != null ? 1 : 0);
        result = 31 * 31 * 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // Prints no fields; callback is left out.
        return "ItemLayoutPreviewPhoneFinishBindingModel_{}" + super.toString();
    }

    /**
     * onMutation runs before the assignment. Switching between null and non-null changes equals
     * and hashCode, so the model then differs from its earlier form.
     */
    public ItemLayoutPreviewPhoneFinishBindingModel callback(OnModelBoundListener<ItemLayoutPreviewPhoneFinishBindingModel, DataBindingHolder> callback) {
        onMutation();
        this.callback = callback;
        return this;
    }
}
