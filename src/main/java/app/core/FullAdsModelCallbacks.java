/*
 * Adapts two Epoxy callback interfaces for the full-ads item model to static handlers, supplying
 * the preview fragment captured at construction. Each method casts the model to
 * ItemEpoxyFullAdsModel and the holder to BindingHolder, so any other type throws
 * ClassCastException. It then forwards the fragment, model, holder and int argument unchanged.
 */
package app.core;

import com.calvofen.flash.call.ItemEpoxyFullAdsModel;
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment;
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment$controller$2$1;

public final class FullAdsModelCallbacks implements EpoxyBindingCallback, ModelBindCallback {
    public final PreviewBackgroundNewFragment fragment;

    public FullAdsModelCallbacks(PreviewBackgroundNewFragment previewBackgroundNewFragment) {
        this.fragment = previewBackgroundNewFragment;
    }

    @Override
    public void onModelBound(com.airbnb.epoxy.EpoxyModel oooO, Object obj, int i) {
        ItemEpoxyFullAdsModel itemEpoxyFullAdsModel = (ItemEpoxyFullAdsModel) oooO;
        PreviewBackgroundNewFragment$controller$2$1.onModelBound(this.fragment, itemEpoxyFullAdsModel, (BindingHolder) obj, i);
    }

    @Override
    public void bindModel(com.airbnb.epoxy.EpoxyModel oooO, Object obj, int i) {
        ItemEpoxyFullAdsModel itemEpoxyFullAdsModel = (ItemEpoxyFullAdsModel) oooO;
        PreviewBackgroundNewFragment$controller$2$1.bindModel(this.fragment, itemEpoxyFullAdsModel, (BindingHolder) obj, i);
    }
}
