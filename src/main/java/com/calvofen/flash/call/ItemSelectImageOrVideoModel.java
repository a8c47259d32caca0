/*
 * Describes a list row with no bound values that only inflates
 * R.layout.item_select_image_or_video. Anything that tells one instance from another lives in the
 * base model, such as its id. Neither binding method writes anything, so a bound view shows
 * whatever the layout itself defines. equals, hashCode and toString reduce to the base model's
 * versions.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


public final class ItemSelectImageOrVideoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {

  /**
   * The bind checks still apply, but only base state can change here.
   */
  @Override
  public void handlePostBind(DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionStart);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionStart);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_select_image_or_video;
  }

  /**
   * Adding still records base state for the bind checks.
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
   * With no variables to write, this never throws, whatever data variables the layout declares.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  /**
   * Both branches leave the view unchanged: a different previous model falls back to the empty
   * full bind, and the same type has no fields to compare.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemSelectImageOrVideoModel)) {
      setDataBindingVariables(dataBinding);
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
   * 31^4 is odd, so this multiplication is one-to-one on int values, and two instances hash the
   * same exactly when their base hashes do.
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
