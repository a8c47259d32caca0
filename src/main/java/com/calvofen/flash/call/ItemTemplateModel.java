/*
 * Describes a list row for R.layout.item_template that carries two URL strings, an error message,
 * three Boolean flags and a click listener into data binding variables. It also holds an optional
 * unbind callback that never reaches the layout. Callers build it with chaining setters, each
 * calling onMutation first, and with id(CharSequence), which keeps this class as the return type.
 * The full bind writes eight variables, including an isSelect slot that is always null, and throws
 * if the layout lacks any of them. The partial bind writes only the values that differ from the
 * previously bound ItemTemplateModel, and unbind passes this model and its holder to the callback
 * if one is set.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;


public final class ItemTemplateModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Not a binding variable: unbind calls it, and equals and hashCode look only at whether it is
   * null.
   */
  public OnModelUnboundListener<ItemTemplateModel, DataBindingHolder> callback;

  public String urlTemp;

  public String urlPhoto;

  public String errMess;

  /**
   * The three Boolean flags may be null; null is passed to the layout unchanged and compared
   * null-safely.
   */
  public Boolean isVideo;

  public Boolean isGif;

  public Boolean isPro;

  public View.OnClickListener clickItem;

  /**
   * Throws if state recorded at addTo changed during binding, including a callback switching
   * between null and non-null.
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
    return R.layout.item_template;
  }

  /**
   * addTo records the state the pre- and post-bind checks use.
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

  /**
   * The base unbind runs first, then the callback receives this model and the same holder; a null
   * callback is skipped.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
    if (this.callback != null) {
      this.callback.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
  }

  @Override
  public void bind(DataBindingHolder object) {
    DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
    super.bind(dataBindingHolder);
  }

  /**
   * Writes the variables in a fixed order, and the first one the layout lacks throws, so later
   * variables stay unwritten on that view.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
     // The numbers are the layout's data binding variable ids
     if (!dataBinding.setVariable(46, urlTemp)) {
      throw new IllegalStateException("The attribute urlTemp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(45, urlPhoto)) {
      throw new IllegalStateException("The attribute urlPhoto was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(8, errMess)) {
      throw new IllegalStateException("The attribute errMess was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(24, isVideo)) {
      throw new IllegalStateException("The attribute isVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(20, isGif)) {
      throw new IllegalStateException("The attribute isGif was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     // isSelect is always bound to null, so the partial bind has no branch for it.
     if (!dataBinding.setVariable(22, null)) {
      throw new IllegalStateException("The attribute isSelect was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(21, isPro)) {
      throw new IllegalStateException("The attribute isPro was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
     if (!dataBinding.setVariable(5, clickItem)) {
      throw new IllegalStateException("The attribute clickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type, or null, gets the full bind; otherwise each of the seven
   * carried values is compared, and the callback is not involved.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemTemplateModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemTemplateModel that = (ItemTemplateModel) previousModel;
     // Null-safe comparison: null against null is unchanged, and a change to null writes null.
     if ((urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null)) {
        dataBinding.setVariable(46, urlTemp);
    }
     if ((urlPhoto != null ? !urlPhoto.equals(that.urlPhoto) : that.urlPhoto != null)) {
        dataBinding.setVariable(45, urlPhoto);
    }
     if ((errMess != null ? !errMess.equals(that.errMess) : that.errMess != null)) {
        dataBinding.setVariable(8, errMess);
    }
     if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
        dataBinding.setVariable(24, isVideo);
    }
     if ((isGif != null ? !isGif.equals(that.isGif) : that.isGif != null)) {
        dataBinding.setVariable(20, isGif);
    }
     if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
        dataBinding.setVariable(21, isPro);
    }
     // Only a switch between null and non-null is written; a different non-null listener leaves
     // the earlier one bound.
     if ((clickItem == null) != (that.clickItem == null)) {
        dataBinding.setVariable(5, clickItem);
    }
  }

  /**
   * Unlike the bindings, equality also looks at whether callback is set, so adding or removing it
   * marks the row as changed.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTemplateModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTemplateModel that = (ItemTemplateModel) o;
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if ((urlTemp != null ? !urlTemp.equals(that.urlTemp) : that.urlTemp != null)) {
      return false;
    }
    if ((urlPhoto != null ? !urlPhoto.equals(that.urlPhoto) : that.urlPhoto != null)) {
      return false;
    }
    if ((errMess != null ? !errMess.equals(that.errMess) : that.errMess != null)) {
      return false;
    }
    if ((isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null)) {
      return false;
    }
    if ((isGif != null ? !isGif.equals(that.isGif) : that.isGif != null)) {
      return false;
    }
    if ((isPro != null ? !isPro.equals(that.isPro) : that.isPro != null)) {
      return false;
    }
    if ((clickItem == null) != (that.clickItem == null)) {
      return false;
    }
    return true;
  }

  /**
   * If super.hashCode() is 0, isVideo is Boolean.TRUE (1231), clickItem is set and everything else
   * is null, the steps give 0, 0, 0, 0, 1231, 31*1231 = 38161, 961*38161 = 36672721, then
   * 31*36672721+1 = 1136854352.
   */
  @Override
  public final int hashCode() {
    // 961 == 31^2, 29791 == 31^3
    int result = super.hashCode() * 961 + (callback != null ? 1 : 0);
    result = 29791 * result + (urlTemp != null ? urlTemp.hashCode() : 0);
    result = 31 * result + (urlPhoto != null ? urlPhoto.hashCode() : 0);
    result = 31 * result + (errMess != null ? errMess.hashCode() : 0);
    result = 31 * result + (isVideo != null ? isVideo.hashCode() : 0);
    result = 31 * result + (isGif != null ? isGif.hashCode() : 0);
    // isSelect is always null, so it only adds one more factor of 31
    result = 961 * result + (isPro != null ? isPro.hashCode() : 0);
    result = 31 * result + (clickItem != null ? 1 : 0);
    return result;
  }

  /**
   * callback is left out of the text, and isSelect is always printed as null.
   */
  @Override
  public final String toString() {
    return "ItemTemplateBindingModel_{"
        + "urlTemp=" + urlTemp
        + ", urlPhoto=" + urlPhoto
        + ", errMess=" + errMess
        + ", isVideo=" + isVideo
        + ", isGif=" + isGif
        + ", isSelect=" + null
        + ", isPro=" + isPro
        + ", clickItem=" + clickItem
        + "}"
        + super.toString();
  }

  /**
   * Returns this class, so a CharSequence id can be followed by the setters below without a cast,
   * which the id(long) and id(Number...) overloads above do not allow.
   */
  @Override
  public ItemTemplateModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Each setter calls onMutation before storing its value, then returns this for chaining.
   */
  public ItemTemplateModel isVideo(Boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public ItemTemplateModel isPro(Boolean isPro) {
    onMutation();
    this.isPro = isPro;
    return this;
  }

  /**
   * The error message is bound like the URLs, and null is passed through as is.
   */
  public ItemTemplateModel errMess(String errMess) {
    onMutation();
    this.errMess = errMess;
    return this;
  }

  public ItemTemplateModel isGif(Boolean isGif) {
    onMutation();
    this.isGif = isGif;
    return this;
  }

  public ItemTemplateModel urlTemp(String urlTemp) {
    onMutation();
    this.urlTemp = urlTemp;
    return this;
  }

  public ItemTemplateModel urlPhoto(String urlPhoto) {
    onMutation();
    this.urlPhoto = urlPhoto;
    return this;
  }

  /**
   * Only the null or non-null state of this listener affects equality and partial rebinding.
   */
  public ItemTemplateModel clickItem(View.OnClickListener clickItem) {
    onMutation();
    this.clickItem = clickItem;
    return this;
  }

  /**
   * Stores the callback that unbind invokes; it counts as a mutation, so setting it after adding
   * is checked like any field.
   */
  public ItemTemplateModel onUnbind(OnModelUnboundListener<ItemTemplateModel, DataBindingHolder> callback) {
    onMutation();
    this.callback = callback;
    return this;
  }
}
