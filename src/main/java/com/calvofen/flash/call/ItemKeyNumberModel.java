package com.calvofen.flash.call;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.IndexedCallback;

/**
 * Row model for item_key_number. It binds number to variable id 29 and onClick to id 31, and
 * bindBinding and bindBindingWithPrevious must keep using the same ids.
 */
public final class ItemKeyNumberModel extends DataBindingEpoxyModel implements IndexedCallback {
  public String number;

  public View.OnClickListener onClick;

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_key_number;
  }

  @Override
  public final void onIndexedEvent(int position, Object obj) {
    BindingHolder holder = (BindingHolder) obj;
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
    int attributeId = 29;
    String assignedString = number;
    // setVariable returns false when the layout declares no variable with that id, and that is
    // turned into an IllegalStateException. A null number is passed through as null.
    if (!dataBinding.setVariable(attributeId, assignedString)) {
      throw new IllegalStateException("The attribute number was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    int attributeId0 = 31;
    View.OnClickListener assignedOnClick = onClick;
    if (!dataBinding.setVariable(attributeId0, assignedOnClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void bindBindingWithPrevious(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type gives no usable diff, so every variable is bound again.
    if (!(previousModel instanceof ItemKeyNumberModel)) {
      bindBinding(dataBinding);
      return;
    }
    ItemKeyNumberModel that = (ItemKeyNumberModel) previousModel;
    String assignedString = this.number;
    String assignedString0 = that.number;
    if (assignedString != null ? !assignedString.equals(assignedString0) : assignedString0 != null) {
      dataBinding.setVariable(29, assignedString);
    }
    View.OnClickListener assignedOnClick = this.onClick;
    View.OnClickListener assignedOnClick0 = that.onClick;
    // onClick is pushed only when it turns from set to unset or back, so a different non-null
    // listener leaves the earlier one on the view.
    if ((assignedOnClick == null) != (assignedOnClick0 == null)) {
      dataBinding.setVariable(31, assignedOnClick);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemKeyNumberModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemKeyNumberModel that = (ItemKeyNumberModel) o;
    String assignedString = number;
    String assignedString0 = that.number;
    if (assignedString != null ? !assignedString.equals(assignedString0) : assignedString0 != null) {
      return false;
    }
    if ((this.onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ItemKeyNumberBindingModel_{"
        + "number=" + number
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
