/*
 * Describes a RecyclerView row whose layout takes one Boolean variable, plus an optional listener
 * called after each bind. The isEnable and boundListener setters call onMutation and return the
 * model for chaining. The full bind writes isEnable to variable 19 and throws if the layout lacks
 * it. The diff bind rewrites that variable only when the value differs from the previous model's.
 * handlePostBind calls the listener with the holder and position before validating, and equality
 * and hashing compare isEnable by value and the listener only by whether it is null.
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


public final class ItemKeyNumberDeleteModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Not a layout variable. It is called from handlePostBind, and it counts in equality only by
   * whether it is null.
   */
  public OnModelBoundListener<ItemKeyNumberDeleteModel, DataBindingHolder> boundListener;

  /**
   * Has three states: null, TRUE and FALSE. Each is passed to the layout unchanged, and null
   * counts as different from FALSE in equals and in the diff bind.
   */
  public Boolean isEnable;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_key_number_delete;
  }

  @Override
  public void handlePostBind(DataBindingHolder obj, int position) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    // The listener gets the holder and position before validateStateHasNotChangedSinceAdded is called, so its changes to this
    // model are visible to that call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int position) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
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
  }

  @Override
  public void unbind(DataBindingHolder obj) {
    DataBindingHolder holder = (DataBindingHolder) obj;
    super.unbind(holder);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // If the layout has no variable with id 19, setVariable returns false and an
    // IllegalStateException is thrown.
    int attributeId = 19;
    Boolean assignedBoolean = isEnable;
    if (!dataBinding.setVariable(attributeId, assignedBoolean)) {
      throw new IllegalStateException("The attribute isEnable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof ItemKeyNumberDeleteModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemKeyNumberDeleteModel that = (ItemKeyNumberDeleteModel) previousModel;
    Boolean assignedBoolean = this.isEnable;
    Boolean assignedBoolean0 = that.isEnable;
    // Null-aware comparison. Example: previous TRUE and new null make the ternary test
    // assignedBoolean0 != null, which is true, so setVariable(19, null) is called. Previous TRUE
    // and new TRUE skip the call.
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
    // Only null-or-not is compared, which matches the null-or-not term in hashCode, so equal
    // models hash the same.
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
    // Worked example with base hash h = 1, no listener and isEnable TRUE (Boolean hash 1231):
    // 31*1+0 = 31, then 923521*31+1231 = 28630382.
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

  @Override
  public ItemKeyNumberDeleteModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemKeyNumberDeleteModel isEnable(Boolean isEnable) {
    // onMutation runs first so the base model's mutation check sees the change before the field is
    // overwritten.
    onMutation();
    this.isEnable = isEnable;
    return this;
  }

  /**
   * Follows the same onMutation-then-assign order as isEnable, but only changes whether a listener
   * is called in handlePostBind, not any layout variable.
   */
  public ItemKeyNumberDeleteModel boundListener(OnModelBoundListener<ItemKeyNumberDeleteModel, DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }
}
