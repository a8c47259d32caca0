/*
 * Describes a RecyclerView row that binds no layout variables and only passes bind and
 * visibility-state events to optional listeners. The onBind and onVisibilityStateChanged setters
 * call onMutation, store a listener, and return the model so calls can be chained before the model
 * is added to a controller. On a bind, handlePreBind first validates the model, then the base
 * class binds, then handlePostBind calls the bound listener and validates again.
 * Percent-visibility callbacks are not passed on to any listener.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


/**
 * Row model for the item_epoxy_full_ads layout. It binds no data variables, so setDataBindingVariables and
 * setDataBindingVariables with a previous model do nothing. Equality rests on the base model plus which listeners are
 * set.
 */
public final class ItemEpoxyFullAdsModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Set through onBind. Equality and hashing look only at whether it is null, so replacing one
   * non-null listener with another still gives an equal model.
   */
  public OnModelBoundListener<ItemEpoxyFullAdsModel, DataBindingHolder> boundListener;

  /**
   * Set through the onVisibilityStateChanged setter, and called with this model, the holder and
   * the new state on each visibility state change.
   */
  public OnModelVisibilityStateChangedListener<ItemEpoxyFullAdsModel, DataBindingHolder> visibilityStateListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_epoxy_full_ads;
  }

  @Override
  public void handlePostBind(DataBindingHolder obj, int position) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    // The bound listener runs before validateStateHasNotChangedSinceAdded, so any change it makes to this model is already in
    // place when validateStateHasNotChangedSinceAdded receives the position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int position) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    // Runs before the view is bound, so a change made to the model after it was added to the
    // controller is reported before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the model is already in the controller when debug validation
    // takes it up.
    addWithDebugValidation(controller);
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
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder obj) {
    DataBindingHolder holder = (DataBindingHolder) obj;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder obj) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void unbind(DataBindingHolder obj) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    super.unbind(holder);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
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
    // Worked example with base hash h = 1, a bound listener set and no visibility listener: 31*1+1
    // = 32, then 961*32+0 = 30752, then 31*30752 = 953312. The int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result;
    return result;
  }

  @Override
  public ItemEpoxyFullAdsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemEpoxyFullAdsModel onBind(OnModelBoundListener<ItemEpoxyFullAdsModel, DataBindingHolder> listener) {
    // onMutation runs before the field is replaced, so the base model's mutation check sees the
    // change while the old listener is still stored.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public ItemEpoxyFullAdsModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemEpoxyFullAdsModel, DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public final String toString() {
    return "ItemEpoxyFullAdsBindingModel_{}" + super.toString();
  }
}
