/*
 * Describes a RecyclerView row whose layout takes a number string and a click listener, set
 * through chained setters that call onMutation first. The full bind writes number and then
 * onClick, and throws on the first variable the layout lacks. The diff bind against a previous
 * model of the same class rewrites number when its text differs, and rewrites onClick only when it
 * changes between null and set. equals and hashCode apply the same two rules, so models that
 * compare equal need no rebinding.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


/**
 * Row model for item_key_number. It binds number to variable id 29 and onClick to id 31, and
 * setDataBindingVariables and setDataBindingVariables with a previous model must keep using the same ids.
 */
public final class ItemKeyNumberModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Compared with String.equals everywhere, so two distinct String objects with the same text
   * count as unchanged.
   */
  public String number;

  /**
   * Only whether it is null matters for equality, hashing and the diff bind.
   */
  public View.OnClickListener onClick;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_key_number;
  }

  @Override
  public void handlePostBind(DataBindingHolder obj, int position) {
    DataBindingHolder holder = (DataBindingHolder) obj;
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
    // Binds in a fixed order. If the number variable is missing, the exception is thrown before
    // onClick is set.
    int attributeId = 29;
    String assignedString = number;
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
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another class, or null, falls back to the full bind, which also runs the
    // missing-variable checks.
    if (!(previousModel instanceof ItemKeyNumberModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemKeyNumberModel that = (ItemKeyNumberModel) previousModel;
    String assignedString = this.number;
    String assignedString0 = that.number;
    // Example: previous "1" and new "2" differ, so setVariable(29, "2") is called. Previous null
    // and new null skip the call. Previous "1" and new null rebind with null.
    if (assignedString != null ? !assignedString.equals(assignedString0) : assignedString0 != null) {
      dataBinding.setVariable(29, assignedString);
    }
    View.OnClickListener assignedOnClick = this.onClick;
    View.OnClickListener assignedOnClick0 = that.onClick;
    // Two different non-null listeners skip this call, so the listener already in the binding
    // stays.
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
    // Uses the same null-aware String test as the diff bind, so equal models never need a number
    // rebind.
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
    // Worked example with base hash h = 0, number "7" (String hash 55) and a listener set:
    // 28629151*0+55 = 55, then 31*55+1 = 1706.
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

  @Override
  public ItemKeyNumberModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemKeyNumberModel number(String number) {
    // onMutation precedes the assignment so the base model's mutation check runs while the old
    // value is still stored, and the model is returned for chaining.
    onMutation();
    this.number = number;
    return this;
  }

  public ItemKeyNumberModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
