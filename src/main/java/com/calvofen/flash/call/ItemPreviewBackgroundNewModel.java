/*
 * Epoxy list model that binds a video path, an image path and a debug flag into the
 * item_preview_background_new data-binding layout. Callers chain the setters and then add the
 * model to an EpoxyController. Epoxy then calls handlePreBind, one of the setDataBindingVariables
 * overloads, and handlePostBind; unbind and the visibility hooks follow later. Equality and
 * hashing cover the three values and whether each listener is present, which lets Epoxy decide
 * when a row needs rebinding.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


// @formatter:off
public final class ItemPreviewBackgroundNewModel
    extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Read directly by the binding, equals and hashCode code. Changing it through the pathVideo
   * setter instead of assigning it runs onMutation first.
   */
  public String pathVideo;

  public String pathImage;

  /**
   * A null value is passed to the binding unchanged, and two nulls count as equal in both equals
   * and the diff-based rebind.
   */
  public Boolean isDebug;

  /**
   * Set by onBind and invoked from handlePostBind with the model, the holder and the adapter index
   * once the views have been bound.
   */
  public OnModelBoundListener<ItemPreviewBackgroundNewModel, DataBindingHolder> bindCallback;

  public OnModelVisibilityStateChangedListener<ItemPreviewBackgroundNewModel, DataBindingHolder> stateCallback;

  /**
   * Despite its name, this holds the unbind listener: onUnbind sets it and unbind calls it.
   */
  public OnModelUnboundListener<ItemPreviewBackgroundNewModel, DataBindingHolder> visibilityCallback;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation records the model's state at add time, which the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_preview_background_new;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // ViewDataBinding.setVariable returns false when the layout declares no variable with that id.
    // Throwing here makes a layout that lacks any of the three variables fail on the first full
    // bind rather than show a blank row.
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
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // With no usable previous model (null or another model class), every variable is bound in
    // full, including the missing-variable checks.
    if (!(previousModel instanceof ItemPreviewBackgroundNewModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ItemPreviewBackgroundNewModel that = (ItemPreviewBackgroundNewModel) previousModel;
    // Only changed values are pushed. For example, if the previous pathVideo was "a.mp4" and this
    // one is "b.mp4", only BR.pathVideo is set. Equal or both-null values are skipped, and
    // setVariable's result is not checked on this path.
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
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewHolder) {
    // The listener is optional. Note that the callback's argument order puts visibilityState after
    // the holder.
    if (stateCallback != null) {
      stateCallback.onVisibilityStateChanged(this, (DataBindingHolder) viewHolder, visibilityState);
    }
  }

  @Override
  public void unbind(DataBindingHolder obj) {
    DataBindingHolder viewHolder = (DataBindingHolder) obj;
    // The base unbind runs before the listener, so the listener sees a holder that has already
    // been unbound.
    super.unbind(viewHolder);
    if (visibilityCallback != null) {
      visibilityCallback.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder obj) {
  }

  @Override
  public void handlePostBind(DataBindingHolder obj, int index) {
    // bindCallback receives the index before validateStateHasNotChangedSinceAdded is given it.
    if (bindCallback != null) {
      bindCallback.onModelBound(this, ((DataBindingHolder) obj), index);
    }
    // Because the check runs after the callback, a bind listener that mutates this model fails
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public EpoxyModel id(long id) {
    // Returns this for chaining, but the declared type is EpoxyModel. Only id(CharSequence) keeps
    // the ItemPreviewBackgroundNewModel type, so it can be followed directly by this class's
    // setters.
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
    // The base class's own comparison runs first, so models with different ids never reach the
    // field checks.
    if (!super.equals(o)) return false;
    ItemPreviewBackgroundNewModel that = (ItemPreviewBackgroundNewModel) o;
    // Listeners count only by presence, so replacing one non-null listener with another leaves the
    // model equal and does not trigger a rebind.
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
    // Each listener adds 1 when set and 0 when null, which matches the presence-only check in
    // equals.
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

  @Override
  public ItemPreviewBackgroundNewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemPreviewBackgroundNewModel pathVideo(String pathVideo) {
    // onMutation runs before the field changes so Epoxy can check the change against the model's
    // added state. Each setter returns this for chaining.
    onMutation();
    this.pathVideo = pathVideo;
    return this;
  }

  public ItemPreviewBackgroundNewModel pathImage(String pathImage) {
    onMutation();
    this.pathImage = pathImage;
    return this;
  }

  public ItemPreviewBackgroundNewModel isDebug(Boolean isDebug) {
    onMutation();
    this.isDebug = isDebug;
    return this;
  }

  public ItemPreviewBackgroundNewModel onBind(OnModelBoundListener<ItemPreviewBackgroundNewModel, DataBindingHolder> bindCallback) {
    onMutation();
    this.bindCallback = bindCallback;
    return this;
  }

  public ItemPreviewBackgroundNewModel onUnbind(OnModelUnboundListener<ItemPreviewBackgroundNewModel, DataBindingHolder> visibilityCallback) {
    onMutation();
    this.visibilityCallback = visibilityCallback;
    return this;
  }

  public ItemPreviewBackgroundNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemPreviewBackgroundNewModel, DataBindingHolder> stateCallback) {
    onMutation();
    this.stateCallback = stateCallback;
    return this;
  }
}
