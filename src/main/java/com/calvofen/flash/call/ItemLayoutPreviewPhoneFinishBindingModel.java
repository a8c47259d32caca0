package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.EpoxyBindingCallback;
import app.core.IndexedCallback;

/**
 * Binds no layout variables. Its only state is callback, which onIndexedEvent invokes.
 */
public final class ItemLayoutPreviewPhoneFinishBindingModel extends DataBindingEpoxyModel implements IndexedCallback
{
    public EpoxyBindingCallback callback;

    public ItemLayoutPreviewPhoneFinishBindingModel() { }

    /**
     * No variables are set, so both overloads leave the binding untouched whatever the previous
     * model is.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemLayoutPreviewPhoneFinishBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemLayoutPreviewPhoneFinishBindingModel that = (ItemLayoutPreviewPhoneFinishBindingModel) previousModel;
    }

    @Override
    public void onIndexedEvent(int i, Object view) {
        // Throws ClassCastException for anything but a BindingHolder, even when callback is null.
        BindingHolder holder = (BindingHolder) view;
        EpoxyBindingCallback callback = this.callback;
        // The callback receives the holder and index before OooOo0 is called with the index. A
        // null callback skips straight to that call.
        if (callback != null) {
            callback.bindModel(this, holder, i);
        }
        super.OooOo0(i,"The model was changed during the bind call.");
    }

    @Override
    public void onIndexedUpdate(int i, Object view) {
        super.OooOo0(i,"The model was changed between being added to the controller and being bound.");
    }



    @Override
    public int OooO() {
        return R.layout.item_layout_preview_phone_finish;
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
        if (!(o instanceof ItemLayoutPreviewPhoneFinishBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLayoutPreviewPhoneFinishBindingModel that = (ItemLayoutPreviewPhoneFinishBindingModel) o;
        // Only presence counts, so two models with different non-null callbacks are equal.
        if (((callback == null) != (that.callback == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: super hash 0 with callback set gives 31*0 + 1 = 1, then 29791 * 1 = 29791.
        int result = super.hashCode();
        result = 31 * result + (callback != null ? 1 : 0);
        result = 31 * 31 * 31 * result;
        return result;
    }

    @Override
    public String toString() {
        return "ItemLayoutPreviewPhoneFinishBindingModel_{}" + super.toString();
    }
}
