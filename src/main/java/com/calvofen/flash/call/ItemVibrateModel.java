/*
 * Epoxy list model for a row in the item_vibrate data-binding layout, carrying a title, a
 * radio-button state and a click listener. A fourth layout variable, content, is always bound as
 * null. Epoxy performs a full bind when there is no comparable previous model and otherwise
 * rebinds only the values that changed. Equality, hashing and the rebind diff all treat the
 * listener by presence alone.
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


// @formatter:off
public final class ItemVibrateModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
 /**
  * Unlike the other fields, none of the three has a chained setter here; callers assign them
  * directly, so onMutation does not run for those changes.
  */
 public String title;
 public Boolean stateRadioButton;
 public View.OnClickListener onClickItem;

@Override
public void addTo(EpoxyController controller) {
super.addTo(controller);
addWithDebugValidation(controller);
}


@Override
protected int getDefaultLayout() {
// This layout must declare title, content, stateRadioButton and onClickItem variables, or the full
// bind throws.
return R.layout.item_vibrate;
}

@Override
protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
  // setVariable returns false when the layout has no variable with that id, so each missing
  // variable throws on the first full bind.
  if (!viewDataBinding.setVariable(BR.title, title)) {
throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  // content is always bound as null, but the layout must still declare it or this throws.
  // setDataBindingVariables with a previous model never touches it, since it cannot change.
  if (!viewDataBinding.setVariable(BR.content, null)) {
throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.stateRadioButton, stateRadioButton)) {
throw new IllegalStateException("The attribute stateRadioButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.onClickItem, onClickItem)) {
throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
}


@Override
protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
// A null previous model, or one of another class, gets the full bind.
if (!(previousModel instanceof ItemVibrateModel)) {
setDataBindingVariables(viewDataBinding);
return;
}
ItemVibrateModel that = (ItemVibrateModel) previousModel;

 // Example: a previous title of "Pulse" and a current title of "Beat" sets only BR.title; equal or
 // both-null values are skipped.
 if ((title != null ? !title.equals(that.title) : that.title != null)) {
   viewDataBinding.setVariable(BR.title, title);
 }
 if ((stateRadioButton != null ? !stateRadioButton.equals(that.stateRadioButton) : that.stateRadioButton != null)) {
   viewDataBinding.setVariable(BR.stateRadioButton, stateRadioButton);
 }
 // Set only when the listener goes between null and non-null, so one non-null listener replacing
 // another is not pushed.
 if ((onClickItem == null) != (that.onClickItem == null)) {
   viewDataBinding.setVariable(BR.onClickItem, onClickItem);
 }
}

@Override
public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewHolder) {
}

@Override
public void unbind(DataBindingHolder viewHolder) {
super.unbind((DataBindingHolder) viewHolder);
}

@Override
public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
}

@Override
public void handlePostBind(DataBindingHolder obj, int index) {
// No bind listener exists, so the check runs right after binding.
validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
}
@Override
public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int index) {
validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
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


/**
 * Same effect as id(Number...) but returns void, so it can be used as a plain setter.
 */
public void setIds(Number... ids) {
super.id(ids);
}

@Override
public boolean equals(Object o) {
if (this == o) return true;
if (!(o instanceof ItemVibrateModel)) return false;
// Base-class fields are compared first, so differing ids end the comparison.
if (!super.equals(o)) return false;
ItemVibrateModel that = (ItemVibrateModel) o;

 if ((title != null ? !title.equals(that.title) : that.title != null)) {
  return false;
}
 if ((stateRadioButton != null ? !stateRadioButton.equals(that.stateRadioButton) : that.stateRadioButton != null)) {
  return false;
}
// Listeners count by presence only.
if ((onClickItem == null) != (that.onClickItem == null)) {
  return false;
}
return true;
}

@Override
public int hashCode() {
// 28629151 == 31^5, 961 == 31^2
int result = super.hashCode() * 28629151;
        result = result + (title != null ? title.hashCode() : 0);
        // Multiplying by 961 gives the same result as a 31 step for the always-null content, which
        // adds 0, followed by a 31 step for stateRadioButton.
        result = 961 * result + (stateRadioButton != null ? stateRadioButton.hashCode() : 0);
        result = 31 * result + (onClickItem != null ? 1 : 0);
return result;
}

@Override
public String toString() {
    // content is printed as the constant null because it has no field.
    return "ItemVibrateBindingModel_{"
      + "title=" + title
        + ", content=" + null
        + ", stateRadioButton=" + stateRadioButton
        + ", onClickItem=" + onClickItem
    + "}"
    + super.toString();
}
}
// @formatter:on
