/*
 * Describes a RecyclerView row whose layout takes one click-listener variable. The onClick setter
 * stores the listener after onMutation. The full bind pushes it to the layout's variable 31 and
 * throws if the layout has no such variable. The diff bind against a previous model of the same
 * class pushes it again only when the listener goes from null to set or from set to null. Equality
 * and hashing use the same null-or-not test, so the diff rule and model comparison agree.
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


public final class ItemKeyNumberCallModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Compared only by whether it is null, both here and in the diff bind.
   */
  public View.OnClickListener onClick;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_key_number_call;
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
    // setVariable returns false when the layout declares no variable with this id, and that case
    // becomes an IllegalStateException.
    int attributeId = 31;
    View.OnClickListener assignedOnClick = onClick;
    if (!dataBinding.setVariable(attributeId, assignedOnClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another class, or null, gives no values to compare, so every variable is
    // bound in full.
    if (!(previousModel instanceof ItemKeyNumberCallModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemKeyNumberCallModel that = (ItemKeyNumberCallModel) previousModel;
    View.OnClickListener assignedOnClick = this.onClick;
    View.OnClickListener assignedOnClick0 = that.onClick;
    // Example: the previous model held listener A and this one holds listener B, both non-null, so
    // nothing is pushed and the binding keeps the listener it already has.
    if ((assignedOnClick == null) != (assignedOnClick0 == null)) {
      // Unlike the full bind, this call ignores the boolean result.
      dataBinding.setVariable(31, assignedOnClick);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemKeyNumberCallModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemKeyNumberCallModel that = (ItemKeyNumberCallModel) o;
    if ((this.onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starting from base hash h, the result is 28629151*h plus 1 when onClick is set. For example,
    // h = 2 with a listener gives 57258303.
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ItemKeyNumberCallBindingModel_{"
        + "onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public ItemKeyNumberCallModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemKeyNumberCallModel onClick(View.OnClickListener onClick) {
    // onMutation runs before the assignment so the base model's mutation check comes first, and
    // the model is returned for chaining.
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
