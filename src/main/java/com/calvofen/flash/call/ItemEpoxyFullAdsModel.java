package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.EpoxyBindingCallback;
import app.core.IndexedCallback;
import app.core.ModelBindCallback;

/**
 * Row model for the item_epoxy_full_ads layout. It binds no data variables, so bindBinding and
 * bindBindingWithPrevious do nothing. Equality rests on the base model plus which listeners are
 * set.
 */
public final class ItemEpoxyFullAdsModel extends DataBindingEpoxyModel implements IndexedCallback {
  public EpoxyBindingCallback boundListener;

  public ModelBindCallback visibilityStateListener;

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_epoxy_full_ads;
  }

  @Override
  public final void onIndexedEvent(int position, Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    // The bound listener runs before OooOo0, so any change it makes to this model is already in
    // place when OooOo0 receives the position.
    if (boundListener != null) {
      boundListener.bindModel(this, holder, position);
    }
    OooOo0(position, "The model was changed during the bind call.");
  }

  @Override
  public final void onIndexedUpdate(int position, Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    OooOo0(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void addTo(EpoxyController controller) {
    controller.addInternal(this);
    addWithDebugValidation(controller);
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyModel id(Number[] ids) {
    super.id(ids);
    return this;
  }

  @Override
  public final void OooOOo(Object obj) {
    BindingHolder holder = (BindingHolder) obj;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    // Without a visibility listener, visibility changes are dropped here.
    if (visibilityStateListener != null) {
      visibilityStateListener.onModelBound(this, holder, visibilityState);
    }
  }

  @Override
  public final void unbind(Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    super.unbindModel(holder);
  }

  @Override
  public final void bindBinding(ViewDataBinding dataBinding) {
  }

  @Override
  public final void bindBindingWithPrevious(ViewDataBinding dataBinding, EpoxyModel previousModel) {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemEpoxyFullAdsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemEpoxyFullAdsModel that = (ItemEpoxyFullAdsModel) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves the models equal.
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result;
    return result;
  }

  @Override
  public final String toString() {
    return "ItemEpoxyFullAdsBindingModel_{}" + super.toString();
  }
}
