/*
 * Describes a list row laid out by R.layout.item_ringtone that carries a title, a Boolean for the
 * radio button state and a click listener into the layout's data binding variables. Callers fill
 * it through chaining setters, and each setter calls onMutation before it writes. A fresh view
 * gets every variable written, including a content slot that is always null. A view reused from
 * another ItemRingtoneModel gets only the values that differ. equals, hashCode and toString follow
 * the same fields and treat content as a constant null.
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


public final class ItemRingtoneModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  public String title;

  /**
   * Kept as a Boolean object, so null is a third value beside true and false and is passed to the
   * layout as is.
   */
  public Boolean stateRadioButton;

  public View.OnClickListener onClickItem;

  /**
   * Throws if the state recorded at addTo changed during binding.
   */
  @Override
  public void handlePostBind(DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionStart);
  }

  /**
   * Throws if the model changed between addTo and binding, for example when a field was assigned
   * directly after adding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionStart);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_ringtone;
  }

  /**
   * addWithDebugValidation records the state that handlePreBind and handlePostBind later compare
   * against.
   */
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
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
  }

  @Override
  public void bind(DataBindingHolder object) {
    super.bind((DataBindingHolder) object);
  }

  /**
   * Every variable, including content, must exist in the layout, or the first full bind throws.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
     // The numbers are the layout's data binding variable ids
     if (!dataBinding.setVariable(43, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     // content is always bound to null; since it is null on both sides, the partial bind below
     // never touches it.
     if (!dataBinding.setVariable(7, null)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(41, stateRadioButton)) {
      throw new IllegalStateException("The attribute stateRadioButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(35, onClickItem)) {
      throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // Any other model type, or null, leads to a full rewrite of all four variables.
    if (!(previousModel instanceof ItemRingtoneModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemRingtoneModel that = (ItemRingtoneModel) previousModel;
     // Strings and Booleans are compared with null-safe equals, so null against null counts as
     // unchanged.
     if ((title != null ? !title.equals(that.title) : that.title != null)) {
        dataBinding.setVariable(43, title);
    }
     if ((stateRadioButton != null ? !stateRadioButton.equals(that.stateRadioButton) : that.stateRadioButton != null)) {
        dataBinding.setVariable(41, stateRadioButton);
    }
     // Only a change between null and non-null is written; a different non-null listener leaves
     // the earlier one bound.
     if ((onClickItem == null) != (that.onClickItem == null)) {
        dataBinding.setVariable(35, onClickItem);
    }
  }

  /**
   * The listener takes part only as null or non-null, matching the partial bind.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemRingtoneModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemRingtoneModel that = (ItemRingtoneModel) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((stateRadioButton != null ? !stateRadioButton.equals(that.stateRadioButton) : that.stateRadioButton != null)) {
      return false;
    }
    if ((onClickItem == null) != (that.onClickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * If super.hashCode() is 0, title is null, stateRadioButton is Boolean.FALSE (hash 1237) and
   * onClickItem is null, the steps give 0, then 961*0+1237 = 1237, then 31*1237+0 = 38347.
   */
  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151 + (title != null ? title.hashCode() : 0);
    // content is always null, so it only adds one more factor of 31
    result = 961 * result + (stateRadioButton != null ? stateRadioButton.hashCode() : 0);
    result = 31 * result + (onClickItem != null ? 1 : 0);
    return result;
  }

  /**
   * content is always printed as null.
   */
  @Override
  public final String toString() {
    return "ItemRingtoneBindingModel_{"
        + "title=" + title
        + ", content=" + null
        + ", stateRadioButton=" + stateRadioButton
        + ", onClickItem=" + onClickItem
        + "}"
        + super.toString();
  }

  /**
   * onMutation runs before the write so the base model can report a change to a model already
   * added to a controller; returning this allows chaining.
   */
  public ItemRingtoneModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Same pattern: check, store, return this; null is stored as given.
   */
  public ItemRingtoneModel stateRadioButton(Boolean stateRadioButton) {
    onMutation();
    this.stateRadioButton = stateRadioButton;
    return this;
  }

  /**
   * Changing only which non-null listener is stored does not change equals or hashCode.
   */
  public ItemRingtoneModel onClickItem(View.OnClickListener onClickItem) {
    onMutation();
    this.onClickItem = onClickItem;
    return this;
  }
}
