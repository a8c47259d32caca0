/*
 * Describes one list row that Epoxy renders through data binding: it inflates R.layout.item_media
 * and feeds a media path, a video flag and a click listener into the layout's binding variables.
 * When a fresh view is bound, every variable is written, and a variable the layout lacks fails at
 * once. When the view last showed another ItemMediaModel, only the values that differ are written
 * again. equals and hashCode cover the same three values, and Epoxy uses them both to tell changed
 * rows apart and to run the pre- and post-bind state checks.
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
 * The fields are public and this class has no setters, so callers assign values directly before
 * the model is added to a controller.
 */
public final class ItemMediaModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  public String pathMedia;

  public Boolean isVideo;

  /**
   * Only whether this listener is null counts for equality, hashing and partial rebinding;
   * replacing one non-null listener with another is not seen as a change.
   */
  public View.OnClickListener clickItem;

  /**
   * Runs after binding and throws with this message if the model's state differs from the state
   * recorded when it was added, which means the model was changed while it was being bound.
   */
  @Override
  public void handlePostBind(DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionStart);
  }

  /**
   * Runs before the view is bound; a difference from the recorded state here means the model was
   * changed after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder target, int positionStart) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionStart);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_media;
  }

  /**
   * The super call adds the model to the controller, and addWithDebugValidation records the state
   * that the pre- and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Returns the base EpoxyModel type, so calls chained after id(...) no longer see this class's
   * type.
   */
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
   * A fresh bind writes all three values; a false result from setVariable, meaning the layout
   * declares no such variable, becomes an IllegalStateException on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
     // The numbers are the layout's data binding variable ids
     if (!dataBinding.setVariable(37, pathMedia)) {
      throw new IllegalStateException("The attribute pathMedia was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(24, isVideo)) {
      throw new IllegalStateException("The attribute isVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(5, clickItem)) {
      throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * This bind is used when the view last showed previousModel. A previous model of another class,
   * or null, which instanceof rejects, falls back to the full bind. Otherwise each value is
   * written only if it differs, and return values are not checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemMediaModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemMediaModel that = (ItemMediaModel) previousModel;
     // For example, if pathMedia is null and that.pathMedia is "a.mp4", the right-hand branch is
     // true, so the variable is set to null.
     if ((pathMedia != null ? !pathMedia.equals(that.pathMedia) : that.pathMedia != null)) {
        dataBinding.setVariable(37, pathMedia);
    }
     if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
        dataBinding.setVariable(24, isVideo);
    }
     // A different non-null listener triggers no write, so the binding keeps the listener set by
     // the earlier model.
     if ((clickItem == null) != (that.clickItem == null)) {
        dataBinding.setVariable(5, clickItem);
    }
  }

  /**
   * super.equals compares the base model's state first, and the fields then follow the same rules
   * as the partial bind.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemMediaModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemMediaModel that = (ItemMediaModel) o;
    if ((pathMedia != null ? !pathMedia.equals(that.pathMedia) : that.pathMedia != null)) {
      return false;
    }
    if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
      return false;
    }
    if ((clickItem == null) != (that.clickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * If super.hashCode() is 0, pathMedia is null, isVideo is Boolean.TRUE (hash 1231) and clickItem
   * is set, the steps give 0, then 1231, then 31*1231+1 = 38162; int overflow wraps silently.
   */
  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151 + (pathMedia != null ? pathMedia.hashCode() : 0);
    result = 31 * result + (isVideo != null ? isVideo.hashCode() : 0);
    result = 31 * result + (clickItem != null ? 1 : 0);
    return result;
  }

  /**
   * The text starts with ItemMediaBindingModel_, not this class's name.
   */
  @Override
  public final String toString() {
    return "ItemMediaBindingModel_{"
        + "pathMedia=" + pathMedia
        + ", isVideo=" + isVideo
        + ", clickItem=" + clickItem
        + "}"
        + super.toString();
  }
}
