package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BaseBindingModel;
import app.core.BindingHolder;
import app.core.IndexedCallback;

/**
 * Epoxy data-binding model for the item_select_image_or_video row. It has no bound fields, so
 * equals and hashCode depend only on the base class.
 */
public final class ItemSelectImageOrVideoModel extends BaseBindingModel implements IndexedCallback {

  @Override
  public final void onIndexedEvent(int positionStart, Object target) {
    checkModelChanged(positionStart, "The model was changed during the bind call.");
  }

  @Override
  public final void onIndexedUpdate(int positionStart, Object target) {
    checkModelChanged(positionStart, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_select_image_or_video;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    controller.addInternal(this);
    onAddedToController(controller);
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyModel ids(Number... ids) {
    super.ids(ids);
    return this;
  }

  @Override
  public final void unbind(Object object) {
    BindingHolder dataBindingHolder = (BindingHolder) object;
  }

  @Override
  public final void onVisibilityChanged(int visibility, Object object) {
    BindingHolder dataBindingHolder = (BindingHolder) object;
  }

  @Override
  public final void bind(Object object) {
    super.bindHolder((BindingHolder) object);
  }

  /**
   * The layout gets no variables from this model, so this bind sets nothing and cannot throw.
   */
  @Override
  public final void bindBinding(ViewDataBinding dataBinding) {
  }

  @Override
  public final void bindBindingWithPrevious(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no fields, a previous model of the same type needs no update. Either branch leaves the
    // binding untouched.
    if (!(previousModel instanceof ItemSelectImageOrVideoModel)) {
      bindBinding(dataBinding);
      return;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemSelectImageOrVideoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  /**
   * For example, base hash 2 gives 2 * 923521 = 1847042.
   */
  @Override
  public final int hashCode() {
    // 923521 == 31^4
    return super.hashCode() * 923521;
  }

  @Override
  public final String toString() {
    return "ItemSelectImageOrVideoBindingModel_{"
        + "}"
        + super.toString();
  }
}
