package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.EpoxyBindingCallback;
import app.core.IndexedCallback;

/**
 * Row model for item_key_number_delete, binding isEnable to variable id 19. boundListener is not a
 * layout variable, but it takes part in equals and hashCode by presence.
 */
public final class ItemKeyNumberDeleteModel extends DataBindingEpoxyModel implements IndexedCallback {
  public EpoxyBindingCallback boundListener;

  public Boolean isEnable;

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_key_number_delete;
  }

  @Override
  public final void onIndexedEvent(int position, Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    // The listener gets the holder and position before OooOo0 is called, so its changes to this
    // model are visible to that call.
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
  }

  @Override
  public final void unbind(Object obj) {
    BindingHolder holder = (BindingHolder) obj;
    super.unbindModel(holder);
  }

  @Override
  public final void bindBinding(ViewDataBinding dataBinding) {
    int attributeId = 19;
    Boolean assignedBoolean = isEnable;
    // Throws if the layout declares no variable with id 19. A null isEnable is bound as null.
    if (!dataBinding.setVariable(attributeId, assignedBoolean)) {
      throw new IllegalStateException("The attribute isEnable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void bindBindingWithPrevious(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemKeyNumberDeleteModel)) {
      bindBinding(dataBinding);
      return;
    }
    ItemKeyNumberDeleteModel that = (ItemKeyNumberDeleteModel) previousModel;
    Boolean assignedBoolean = this.isEnable;
    Boolean assignedBoolean0 = that.isEnable;
    // Set only when isEnable differs from the previous model's value, with null counted equal to
    // null.
    if (assignedBoolean != null ? !assignedBoolean.equals(assignedBoolean0) : assignedBoolean0 != null) {
      dataBinding.setVariable(19, assignedBoolean);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemKeyNumberDeleteModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemKeyNumberDeleteModel that = (ItemKeyNumberDeleteModel) o;
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    Boolean assignedBoolean = isEnable;
    Boolean assignedBoolean0 = that.isEnable;
    if (assignedBoolean != null ? !assignedBoolean.equals(assignedBoolean0) : assignedBoolean0 != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (isEnable != null ? isEnable.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ItemKeyNumberDeleteBindingModel_{"
        + "isEnable=" + isEnable
        + "}"
        + super.toString();
  }
}
