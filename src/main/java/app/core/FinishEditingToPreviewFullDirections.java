/*
 * Builds the navigation action from the finish-editing screen to the full preview screen and keeps
 * its arguments in a map keyed by name. The constructor stores both required models and turns on
 * the flash, vibrate and ringtone flags. showFinish and isLayoutComingCall are never stored here,
 * so their getters and getArguments fall back to false and true. getArguments copies the map into
 * a Bundle. equals, hashCode and toString read the same entries through the getters, so two
 * instances built from equal models compare equal.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class FinishEditingToPreviewFullDirections implements NavDirections {
  /**
   * Raw map keyed by argument name. Boolean values are stored boxed and are unboxed again by the
   * getters and by getArguments.
   */
  public final HashMap arguments = new HashMap();

  public FinishEditingToPreviewFullDirections(@NonNull BackgroundModelV2 backgroundModel,
      @NonNull LayoutModelV2 layoutModel) {
    // The null checks run in order, so a null background model throws before the layout model is
    // looked at.
    if (backgroundModel == null) {
      throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("backgroundModel", backgroundModel);
    if (layoutModel == null) {
      throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("layoutModel", layoutModel);
    // These three flags are always present after construction. That is what keeps the unboxing
    // casts in isEnableFlash, isEnableVibrate and isEnableRingtone from meeting a missing key.
    this.arguments.put("enableFlash", true);
    this.arguments.put("enableVibrate", true);
    this.arguments.put("enableRingtone", true);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundModelV2 getBackgroundModel() {
    return (BackgroundModelV2) arguments.get("backgroundModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LayoutModelV2 getLayoutModel() {
    return (LayoutModelV2) arguments.get("layoutModel");
  }

  public boolean isEnableFlash() {
    return (boolean) arguments.get("enableFlash");
  }

  public boolean isEnableVibrate() {
    return (boolean) arguments.get("enableVibrate");
  }

  public boolean isEnableRingtone() {
    return (boolean) arguments.get("enableRingtone");
  }

  /**
   * Returns false when the key is absent, the same default that getArguments writes.
   */
  public boolean isShowFinish() {
    return arguments.containsKey("showFinish") ? (boolean) arguments.get("showFinish") : false;
  }

  /**
   * Defaults to true when absent, the same default that getArguments puts into the Bundle.
   */
  public boolean isLayoutComingCall() {
    return arguments.containsKey("isLayoutComingCall") ? (boolean) arguments.get("isLayoutComingCall") : true;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // A fresh instance yields a Bundle of seven entries: the two models, enableFlash,
    // enableVibrate and enableRingtone as true, showFinish as false and isLayoutComingCall as
    // true.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModelV2 backgroundModel = (BackgroundModelV2) arguments.get("backgroundModel");
      // The choice is made from the declared class, not the runtime object. If BackgroundModelV2
      // implements Parcelable, the model is stored as a Parcelable; otherwise it is stored as
      // Serializable if it implements that; otherwise the call throws. A null value also takes the
      // Parcelable branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
        __outBundle.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
        __outBundle.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
      } else {
        throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("layoutModel")) {
      LayoutModelV2 layoutModel = (LayoutModelV2) arguments.get("layoutModel");
      // Same class-based choice as for the background model, applied to LayoutModelV2.
      if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel == null) {
        __outBundle.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
      } else if (Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
        __outBundle.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
      } else {
        throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("enableFlash")) {
      boolean enableFlash = (boolean) arguments.get("enableFlash");
      __outBundle.putBoolean("enableFlash", enableFlash);
    }
    if (arguments.containsKey("enableVibrate")) {
      boolean enableVibrate = (boolean) arguments.get("enableVibrate");
      __outBundle.putBoolean("enableVibrate", enableVibrate);
    }
    if (arguments.containsKey("enableRingtone")) {
      boolean enableRingtone = (boolean) arguments.get("enableRingtone");
      __outBundle.putBoolean("enableRingtone", enableRingtone);
    }
    // Unlike the three flags above, these two keys are written even when absent from the map,
    // using their defaults.
    if (arguments.containsKey("showFinish")) {
      boolean showFinish = (boolean) arguments.get("showFinish");
      __outBundle.putBoolean("showFinish", showFinish);
    } else {
      __outBundle.putBoolean("showFinish", false);
    }
    if (arguments.containsKey("isLayoutComingCall")) {
      boolean isLayoutComingCall = (boolean) arguments.get("isLayoutComingCall");
      __outBundle.putBoolean("isLayoutComingCall", isLayoutComingCall);
    } else {
      __outBundle.putBoolean("isLayoutComingCall", true);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Identifies this navigation action to the navigation controller. hashCode and toString
    // include it too.
    return R.id.action_finishEditingFragment_to_previewFullFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FinishEditingToPreviewFullDirections that = (FinishEditingToPreviewFullDirections) object;
    // Each argument is checked twice, first for key presence and then for value. So an instance
    // holding showFinish explicitly set to false differs from one where the key is absent, even
    // though both getters return false.
    if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
      return false;
    }
    // Models are compared with their own equals, and two null models count as equal.
    if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
      return false;
    }
    if (arguments.containsKey("layoutModel") != that.arguments.containsKey("layoutModel")) {
      return false;
    }
    if (getLayoutModel() != null ? !getLayoutModel().equals(that.getLayoutModel()) : that.getLayoutModel() != null) {
      return false;
    }
    if (arguments.containsKey("enableFlash") != that.arguments.containsKey("enableFlash")) {
      return false;
    }
    if (isEnableFlash() != that.isEnableFlash()) {
      return false;
    }
    if (arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
      return false;
    }
    if (isEnableVibrate() != that.isEnableVibrate()) {
      return false;
    }
    if (arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
      return false;
    }
    if (isEnableRingtone() != that.isEnableRingtone()) {
      return false;
    }
    if (arguments.containsKey("showFinish") != that.arguments.containsKey("showFinish")) {
      return false;
    }
    if (isShowFinish() != that.isShowFinish()) {
      return false;
    }
    if (arguments.containsKey("isLayoutComingCall") != that.arguments.containsKey("isLayoutComingCall")) {
      return false;
    }
    if (isLayoutComingCall() != that.isLayoutComingCall()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same values that equals compares into result = 31 * result + term, so equal
    // instances hash equally. A boolean adds 1 for true and 0 for false. For example, after the
    // two model terms, the fixed flags true, true, true, false, true add 1, 1, 1, 0, 1 in turn.
    int result = 1;
    result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
    result = 31 * result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
    result = 31 * result + (isEnableFlash() ? 1 : 0);
    result = 31 * result + (isEnableVibrate() ? 1 : 0);
    result = 31 * result + (isEnableRingtone() ? 1 : 0);
    result = 31 * result + (isShowFinish() ? 1 : 0);
    result = 31 * result + (isLayoutComingCall() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, so an absent showFinish or isLayoutComingCall prints
    // as its default.
    return "ActionFinishEditingFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
        + "backgroundModel=" + getBackgroundModel()
        + ", layoutModel=" + getLayoutModel()
        + ", enableFlash=" + isEnableFlash()
        + ", enableVibrate=" + isEnableVibrate()
        + ", enableRingtone=" + isEnableRingtone()
        + ", showFinish=" + isShowFinish()
        + ", isLayoutComingCall=" + isLayoutComingCall()
        + "}";
  }
}
