package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.core.BindingHolder;
import app.core.DataBindingModel;
import app.core.EpoxyBindingCallback;
import app.core.IndexedCallback;
import app.core.ModelBindCallback;
import app.core.ModelUnbindCallback;

// @formatter:off
public final class ItemPreviewBackgroundNewModel
    extends DataBindingModel implements IndexedCallback {
  public String pathVideo;

  public String pathImage;

  public Boolean isDebug;

  public EpoxyBindingCallback bindCallback;

  public ModelBindCallback stateCallback;

  public ModelUnbindCallback visibilityCallback;

  @Override
  public void addTo(EpoxyController controller) {
    controller.addInternal(this);
    OooO0Oo(controller);
  }

  @Override
  public int OooO() {
    return R.layout.item_preview_background_new;
  }

  @Override
  public void bindBinding(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the layout declares no variable with that id. A field renamed
    // or dropped from item_preview_background_new therefore fails here with IllegalStateException
    // on the first bind. Variables set before the failing one stay set.
    if (!viewDataBinding.setVariable(BR.pathVideo, pathVideo)) {
      throw new IllegalStateException("The attribute pathVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.pathImage, pathImage)) {
      throw new IllegalStateException("The attribute pathImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.isDebug, isDebug)) {
      throw new IllegalStateException("The attribute isDebug was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void bindBindingWithPrevious(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
    // Only a previous model of this same class can be diffed; anything else gets a full bind.
    // Fields are compared with null-safe equals and only changed ones are re-set. Callbacks are
    // not consulted here.
    if (!(previousModel instanceof ItemPreviewBackgroundNewModel)) {
      bindBinding(viewDataBinding);
      return;
    }
    ItemPreviewBackgroundNewModel that = (ItemPreviewBackgroundNewModel) previousModel;
    if ((pathVideo != null ? !pathVideo.equals(that.pathVideo) : that.pathVideo != null)) {
      viewDataBinding.setVariable(BR.pathVideo, pathVideo);
    }
    if ((pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null)) {
      viewDataBinding.setVariable(BR.pathImage, pathImage);
    }
    if ((isDebug != null ? !isDebug.equals(that.isDebug) : that.isDebug != null)) {
      viewDataBinding.setVariable(BR.isDebug, isDebug);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object viewHolder) {
    if (stateCallback != null) {
      stateCallback.onModelBound(this, (BindingHolder) viewHolder, visibilityState);
    }
  }

  @Override
  public void OooOo00(Object obj) {
    // The superclass unbind runs before visibilityCallback sees the holder.
    BindingHolder viewHolder = (BindingHolder) obj;
    super.unbindModel(viewHolder);
    if (visibilityCallback != null) {
      visibilityCallback.bindModel(this, viewHolder);
    }
  }

  @Override
  public void OooOOo(Object obj) {
  }

  @Override
  public void onIndexedEvent(int index, Object obj) {
    // bindCallback receives the index before OooOo0 is given it.
    if (bindCallback != null) {
      bindCallback.bindModel(this, ((BindingHolder) obj), index);
    }
    OooOo0(index, "The model was changed during the bind call.");
  }

  @Override
  public void onIndexedUpdate(int index, Object obj) {
    OooOo0(index, "The model was changed between being added to the controller and being bound.");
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemPreviewBackgroundNewModel)) return false;
    if (!super.equals(o)) return false;
    ItemPreviewBackgroundNewModel that = (ItemPreviewBackgroundNewModel) o;
    // Callbacks count only by presence. Two models that differ only in which callback instance
    // they hold are equal, so the diff will not rebind them.
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    if ((stateCallback == null) != (that.stateCallback == null)) {
      return false;
    }
    if ((pathVideo != null ? !pathVideo.equals(that.pathVideo) : that.pathVideo != null)) {
      return false;
    }
    if ((pathImage != null ? !pathImage.equals(that.pathImage) : that.pathImage != null)) {
      return false;
    }
    if ((isDebug != null ? !isDebug.equals(that.isDebug) : that.isDebug != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    result = 31 * result + (stateCallback != null ? 1 : 0);
    // 961 == 31^2
    result = 961 * result + (pathVideo != null ? pathVideo.hashCode() : 0);
    result = 31 * result + (pathImage != null ? pathImage.hashCode() : 0);
    result = 31 * result + (isDebug != null ? isDebug.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemPreviewBackgroundNewBindingModel_{"
        + "pathVideo=" + pathVideo
        + ", pathImage=" + pathImage
        + ", isDebug=" + isDebug
        + "}"
        + super.toString();
  }
}
// @formatter:on
