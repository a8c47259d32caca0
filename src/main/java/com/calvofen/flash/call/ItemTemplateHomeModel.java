/*
 * Epoxy list model that binds a template row into the item_template_home data-binding layout. The
 * row carries two URLs, an error message, four Boolean flags and a click listener. Callers set the
 * fields through the chained setters and add the model to an EpoxyController. Epoxy then binds the
 * layout either in full or, when the previous model is of the same class, by pushing only the
 * values that differ. Unlike ItemPreviewBackgroundNewModel, it has no bind, unbind or visibility
 * listeners, so those hooks do nothing beyond the base behaviour.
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
public final class ItemTemplateHomeModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
 /**
  * The fields are public and read directly by binding, equals and hashCode. Set them through the
  * setters below so onMutation runs before each change.
  */
 public String urlTemp;
 public String urlPhoto;
 public Boolean isVideo;
 public String errorMessage;
 public Boolean isGif;
 public Boolean isSelect;
 public Boolean isPro;
 /**
  * Compared only by null versus non-null, both in equals and when deciding whether to rebind.
  */
 public View.OnClickListener clickItem;

@Override
public void addTo(EpoxyController controller) {
super.addTo(controller);
// Records the state at add time for the later validateStateHasNotChangedSinceAdded checks.
addWithDebugValidation(controller);
}


@Override
protected int getDefaultLayout() {
return R.layout.item_template_home;
}

@Override
protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
  // Every one of the eight variables must exist in the layout: setVariable returns false for an
  // unknown id, and the first missing one throws IllegalStateException.
  if (!viewDataBinding.setVariable(BR.urlTemp, urlTemp)) {
throw new IllegalStateException("The attribute urlTemp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.urlPhoto, urlPhoto)) {
throw new IllegalStateException("The attribute urlPhoto was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.isVideo, isVideo)) {
throw new IllegalStateException("The attribute isVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.errorMessage, errorMessage)) {
throw new IllegalStateException("The attribute errorMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.isGif, isGif)) {
throw new IllegalStateException("The attribute isGif was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.isSelect, isSelect)) {
throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.isPro, isPro)) {
throw new IllegalStateException("The attribute isPro was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  if (!viewDataBinding.setVariable(BR.clickItem, clickItem)) {
throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
}


@Override
protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
// A null previous model, or one of another class, falls back to the full bind with its
// missing-variable checks.
if (!(previousModel instanceof ItemTemplateHomeModel)) {
setDataBindingVariables(viewDataBinding);
return;
}
ItemTemplateHomeModel that = (ItemTemplateHomeModel) previousModel;

 // Each value is rebound only if it differs. For example, a previous isSelect of false and a
 // current isSelect of true sets only BR.isSelect, while both-null pairs are skipped.
 if ((urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null)) {
   viewDataBinding.setVariable(BR.urlTemp, urlTemp);
 }
 if ((urlPhoto != null ? !urlPhoto.equals(that.urlPhoto) : that.urlPhoto != null)) {
   viewDataBinding.setVariable(BR.urlPhoto, urlPhoto);
 }
 if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
   viewDataBinding.setVariable(BR.isVideo, isVideo);
 }
 if ((errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null)) {
   viewDataBinding.setVariable(BR.errorMessage, errorMessage);
 }
 if ((isGif != null ? !isGif.equals(that.isGif) : that.isGif != null)) {
   viewDataBinding.setVariable(BR.isGif, isGif);
 }
 if ((isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null)) {
   viewDataBinding.setVariable(BR.isSelect, isSelect);
 }
 if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
   viewDataBinding.setVariable(BR.isPro, isPro);
 }
 // The listener is pushed only when it switches between null and non-null. A different non-null
 // listener replacing an old one is not set on the binding here.
 if ((clickItem == null) != (that.clickItem == null)) {
   viewDataBinding.setVariable(BR.clickItem, clickItem);
 }
}

@Override
public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewHolder) {
}

@Override
public void unbind(DataBindingHolder viewHolder) {
// No unbind listener exists, so only the base unbind runs.
super.unbind((DataBindingHolder) viewHolder);
}

@Override
public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
}

@Override
public void handlePostBind(DataBindingHolder obj, int index) {
// Only the message differs from handlePreBind; this model has no bind callback to run first.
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


@Override
public boolean equals(Object o) {
if (this == o) return true;
if (!(o instanceof ItemTemplateHomeModel)) return false;
// The base-class comparison comes first, so a different id alone makes two models unequal.
if (!super.equals(o)) return false;
ItemTemplateHomeModel that = (ItemTemplateHomeModel) o;

 if ((urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null)) {
  return false;
}
 if ((urlPhoto != null ? !urlPhoto.equals(that.urlPhoto) : that.urlPhoto != null)) {
  return false;
}
 if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
  return false;
}
 if ((errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null)) {
  return false;
}
 if ((isGif != null ? !isGif.equals(that.isGif) : that.isGif != null)) {
  return false;
}
 if ((isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null)) {
  return false;
}
 if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
  return false;
}
// Presence-only comparison, so two models differing only in which non-null listener they hold are
// equal.
if ((clickItem == null) != (that.clickItem == null)) {
  return false;
}
return true;
}

@Override
public int hashCode() {
// 28629151 == 31^5
int result = super.hashCode() * 28629151;
        // int arithmetic wraps on overflow, which is acceptable for a hash. A null String adds 0,
        // and a non-null one adds its hashCode; for example, urlTemp "a" adds 97.
        result = result + (urlTemp != null ? urlTemp.hashCode() : 0);
        result = 31 * result + (urlPhoto != null ? urlPhoto.hashCode() : 0);
        // Each later field shifts the running value by 31, so reordering these lines changes every
        // hash.
        result = 31 * result + (isVideo != null ? isVideo.hashCode() : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (isGif != null ? isGif.hashCode() : 0);
        result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
        result = 31 * result + (isPro != null ? isPro.hashCode() : 0);
        // Adds 1 when a listener is set and 0 otherwise, matching the presence check in equals.
        result = 31 * result + (clickItem != null ? 1 : 0);
return result;
}

@Override
public String toString() {
    // The listener is printed with its own toString, and the base description is appended after
    // the closing brace.
    return "ItemTemplateHomeBindingModel_{"
      + "urlTemp=" + urlTemp
        + ", urlPhoto=" + urlPhoto
        + ", isVideo=" + isVideo
        + ", errorMessage=" + errorMessage
        + ", isGif=" + isGif
        + ", isSelect=" + isSelect
        + ", isPro=" + isPro
        + ", clickItem=" + clickItem
    + "}"
    + super.toString();
}

  public ItemTemplateHomeModel isVideo(Boolean isVideo) {
    // onMutation runs before the assignment so Epoxy can check the change. Every setter returns
    // this so calls can be chained before the model is added.
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public ItemTemplateHomeModel isGif(Boolean isGif) {
    onMutation();
    this.isGif = isGif;
    return this;
  }

  public ItemTemplateHomeModel urlTemp(String urlTemp) {
    onMutation();
    this.urlTemp = urlTemp;
    return this;
  }

  public ItemTemplateHomeModel urlPhoto(String urlPhoto) {
    onMutation();
    this.urlPhoto = urlPhoto;
    return this;
  }

  public ItemTemplateHomeModel isPro(Boolean isPro) {
    onMutation();
    this.isPro = isPro;
    return this;
  }

  public ItemTemplateHomeModel errorMessage(String errorMessage) {
    onMutation();
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Because equals and the diff compare this listener only by presence, a replacement non-null
   * listener alone does not cause a rebind.
   */
  public ItemTemplateHomeModel clickItem(View.OnClickListener clickItem) {
    onMutation();
    this.clickItem = clickItem;
    return this;
  }
}
