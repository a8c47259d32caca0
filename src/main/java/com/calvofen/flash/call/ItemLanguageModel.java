/*
 * Describes a RecyclerView row for one language entry, binding a flag resource, a language string,
 * two Boolean flags and a check-press listener into the layout. The full bind writes all five
 * variables in turn and throws on the first one the layout does not declare. The diff bind against
 * a previous model of this class writes only the values that changed: flagRes, lang, isChecked and
 * isDefault by equals, and onCheckPress only when it changes between null and set. equals and
 * hashCode use those same five tests, so a model that compares equal to the previous one triggers
 * no setVariable call.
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
 * Row model for item_language with five variables: flagRes 11, lang 25, isChecked 16, isDefault 18
 * and onCheckPress 30. setDataBindingVariables and setDataBindingVariables with a previous model must use matching ids. Equals and
 * hashCode must cover the same fields so the diff bind and model comparison agree.
 */
public final class ItemLanguageModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Boxed so that null can be stored and passed to the layout unchanged. It is compared with
   * Integer.equals.
   */
  public Integer flagRes;

  /**
   * Compared with String.equals, and null is treated as different from any non-null string.
   */
  public String lang;

  /**
   * Three states are possible: null, TRUE and FALSE. Each one is passed through unchanged.
   */
  public Boolean isChecked;

  /**
   * Passed to the layout as a click listener, and compared only by whether it is null.
   */
  public View.OnClickListener onCheckPress;

  /**
   * Handled like isChecked: it is boxed, may be null, and is compared by value.
   */
  public Boolean isDefault;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_language;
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
    // Variables are set in a fixed order. When a later one is missing from the layout, the earlier
    // ones are already written when the exception is thrown.
    int attributeId = 11;
    Integer assignedInt = flagRes;
    if (!dataBinding.setVariable(attributeId, assignedInt)) {
      throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    int attributeId0 = 25;
    String assignedString = lang;
    if (!dataBinding.setVariable(attributeId0, assignedString)) {
      throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    int attributeId1 = 16;
    Boolean assignedBoolean = isChecked;
    if (!dataBinding.setVariable(attributeId1, assignedBoolean)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    int attributeId2 = 18;
    Boolean assignedBoolean0 = isDefault;
    if (!dataBinding.setVariable(attributeId2, assignedBoolean0)) {
      throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    int attributeId3 = 30;
    View.OnClickListener assignedOnClick = onCheckPress;
    if (!dataBinding.setVariable(attributeId3, assignedOnClick)) {
      throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another class, or null, has no fields to compare, so all five variables
    // are written and checked for presence.
    if (!(previousModel instanceof ItemLanguageModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemLanguageModel that = (ItemLanguageModel) previousModel;
    Integer assignedInt = this.flagRes;
    Integer assignedInt0 = that.flagRes;
    // Example: previous flagRes 5 and new flagRes 5 are equal, so nothing is written. Previous 5
    // and new null differ, so setVariable(11, null) is called.
    if (assignedInt != null ? !assignedInt.equals(assignedInt0) : assignedInt0 != null) {
      // In this diff path the result of setVariable is not checked, so a missing variable only
      // raises an error on the full-bind path.
      dataBinding.setVariable(11, assignedInt);
    }
    String assignedString = this.lang;
    String assignedString0 = that.lang;
    if (assignedString != null ? !assignedString.equals(assignedString0) : assignedString0 != null) {
      dataBinding.setVariable(25, assignedString);
    }
    Boolean assignedBoolean = this.isChecked;
    Boolean assignedBoolean0 = that.isChecked;
    if (assignedBoolean != null ? !assignedBoolean.equals(assignedBoolean0) : assignedBoolean0 != null) {
      // Example: isChecked moving from TRUE to FALSE writes FALSE to variable 16, while isDefault
      // staying TRUE leaves variable 18 untouched.
      dataBinding.setVariable(16, assignedBoolean);
    }
    Boolean assignedBoolean1 = this.isDefault;
    Boolean assignedBoolean2 = that.isDefault;
    if (assignedBoolean1 != null ? !assignedBoolean1.equals(assignedBoolean2) : assignedBoolean2 != null) {
      dataBinding.setVariable(18, assignedBoolean1);
    }
    View.OnClickListener assignedOnClick = this.onCheckPress;
    View.OnClickListener assignedOnClick0 = that.onCheckPress;
    // A different non-null listener replacing the previous one does not trigger a write, so the
    // binding keeps the listener it already holds.
    if ((assignedOnClick == null) != (assignedOnClick0 == null)) {
      dataBinding.setVariable(30, assignedOnClick);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemLanguageModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemLanguageModel that = (ItemLanguageModel) o;
    // Checks the same fields, with the same tests, as the diff bind, and returns false at the
    // first field that differs.
    Integer assignedInt = flagRes;
    Integer assignedInt0 = that.flagRes;
    if (assignedInt != null ? !assignedInt.equals(assignedInt0) : assignedInt0 != null) {
      return false;
    }
    String assignedString = lang;
    String assignedString0 = that.lang;
    if (assignedString != null ? !assignedString.equals(assignedString0) : assignedString0 != null) {
      return false;
    }
    Boolean assignedBoolean = isChecked;
    Boolean assignedBoolean0 = that.isChecked;
    if (assignedBoolean != null ? !assignedBoolean.equals(assignedBoolean0) : assignedBoolean0 != null) {
      return false;
    }
    Boolean assignedBoolean1 = isDefault;
    Boolean assignedBoolean2 = that.isDefault;
    if (assignedBoolean1 != null ? !assignedBoolean1.equals(assignedBoolean2) : assignedBoolean2 != null) {
      return false;
    }
    // Only whether the listener is null is compared, which matches the 1-or-0 term for
    // onCheckPress in hashCode.
    if ((this.onCheckPress == null) != (that.onCheckPress == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Worked example with base hash h = 0, flagRes and lang null, isChecked TRUE (1231), isDefault
    // FALSE (1237) and no listener: 0, then 0, then 1231, then 31*1231+1237 = 39398, then
    // 31*39398+0 = 1221338.
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (flagRes != null ? flagRes.hashCode() : 0);
    result = 31 * result + (lang != null ? lang.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
    result = 31 * result + (onCheckPress != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The listener is printed with its own toString, while the other fields print their values,
    // with null shown as null.
    return "ItemLanguageBindingModel_{"
        + "flagRes=" + flagRes
        + ", lang=" + lang
        + ", isChecked=" + isChecked
        + ", isDefault=" + isDefault
        + ", onCheckPress=" + onCheckPress
        + "}"
        + super.toString();
  }
}
