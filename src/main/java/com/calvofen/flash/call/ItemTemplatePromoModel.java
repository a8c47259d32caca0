/*
 * Describes a list row for R.layout.item_template_promo whose only bound value is a click
 * listener, written to the layout's clickItem variable. The full bind throws if the layout lacks
 * that variable. The partial bind writes it again only when it switches between null and non-null.
 * equals and hashCode also see only whether the listener is null, so two instances differ only in
 * base state or in having a listener at all. The field has no setter here and is assigned
 * directly.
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


public final class ItemTemplatePromoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Which listener is stored does not matter to equality, hashing or partial rebinding, only
   * whether one is.
   */
  public View.OnClickListener clickItem;

  /**
   * Throws if the state recorded at addTo changed during binding.
   */
  @Override
  public void handlePostBind(DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionStart);
  }

  /**
   * Throws if the model changed after addTo but before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionStart);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_template_promo;
  }

  /**
   * addWithDebugValidation records the state the two checks above compare against.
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
   * A layout without the clickItem variable makes setVariable return false, which becomes this
   * exception on the first full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
     // 5 is the layout's data binding variable id for clickItem
     if (!dataBinding.setVariable(5, clickItem)) {
      throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A different model type, or null, gets the full bind with its missing-variable check.
    if (!(previousModel instanceof ItemTemplatePromoModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemTemplatePromoModel that = (ItemTemplatePromoModel) previousModel;
     // Two non-null listeners count as equal here, so the view keeps the earlier listener.
     if ((clickItem == null) != (that.clickItem == null)) {
        dataBinding.setVariable(5, clickItem);
    }
  }

  /**
   * Matches the partial bind: super.equals, then the listener's nullness.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTemplatePromoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTemplatePromoModel that = (ItemTemplatePromoModel) o;
    if ((clickItem == null) != (that.clickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * The flag is added without another factor of 31: with super.hashCode() equal to 2, the result
   * is 57258302, or 57258303 with a listener set.
   */
  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    result = result + (clickItem != null ? 1 : 0);
    return result;
  }

  /**
   * The text starts with ItemTemplatePromoBindingModel_, not this class's name.
   */
  @Override
  public final String toString() {
    return "ItemTemplatePromoBindingModel_{"
        + "clickItem=" + clickItem
        + "}"
        + super.toString();
  }
}
