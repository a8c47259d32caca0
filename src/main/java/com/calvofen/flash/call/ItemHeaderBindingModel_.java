package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

import androidx.databinding.ViewDataBinding;

/**
 * Model for R.layout.item_header, the template list's header. The layout has no variables, so
 * binding sets nothing.
 */
public class ItemHeaderBindingModel_ extends DataBindingEpoxyModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    @Override
    public ItemHeaderBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemHeaderBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
