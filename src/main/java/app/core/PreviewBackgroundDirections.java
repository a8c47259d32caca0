/*
 * Navigation action that carries a background model, a layout model and five boolean flags to the
 * destination of one fixed action id. The arguments live in a string-keyed map filled by the
 * constructor. getArguments copies them into a Bundle, and the getters, equals, hashCode and
 * toString all read that map. The constructor sets enableRingtone to false and does not store
 * showFinish or isLayoutComingCall, so those two fall back to defaults of false and true in both
 * the getters and the Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewBackgroundDirections implements NavDirections {
  /**
   * Keys are argument names; the boolean flags are stored boxed.
   */
  public final HashMap arguments = new HashMap();

  public PreviewBackgroundDirections(BackgroundModelV2 backgroundModel,
      LayoutModelV2 layoutModel, boolean enableFlash, boolean enableVibrate) {
    // Both models must be non-null. Each check runs just before its put, so a null background
    // model throws before anything is stored, and a null layout model throws before the
    // constructor finishes.
    if (backgroundModel == null) {
      throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("backgroundModel", backgroundModel);
    if (layoutModel == null) {
      throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("layoutModel", layoutModel);
    this.arguments.put("enableFlash", enableFlash);
    this.arguments.put("enableVibrate", enableVibrate);
    // enableRingtone is not a constructor parameter and is stored as false here.
    this.arguments.put("enableRingtone", false);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    PreviewBackgroundDirections that = (PreviewBackgroundDirections) object;

    // Each argument is compared in two steps, first by whether both maps contain the key and then
    // by value. An absent key and an explicit default therefore differ: showFinish missing in one
    // map and set to false in the other gives false here, even though both getters return false.
    if (this.arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
      return false;
    }
    // Null-aware comparison; after the constructor's checks both models are non-null, so this
    // reduces to the models' own equals.
    if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
      return false;
    }
    if (this.arguments.containsKey("layoutModel") != that.arguments.containsKey("layoutModel")) {
      return false;
    }
    if (getLayoutModel() != null ? !getLayoutModel().equals(that.getLayoutModel()) : that.getLayoutModel() != null) {
      return false;
    }
    if (this.arguments.containsKey("enableFlash") != that.arguments.containsKey("enableFlash")) {
      return false;
    }
    if (isEnableFlash() != that.isEnableFlash()) {
      return false;
    }
    if (this.arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
      return false;
    }
    if (isEnableVibrate() != that.isEnableVibrate()) {
      return false;
    }
    if (this.arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
      return false;
    }
    if (isEnableRingtone() != that.isEnableRingtone()) {
      return false;
    }
    if (this.arguments.containsKey("showFinish") != that.arguments.containsKey("showFinish")) {
      return false;
    }
    // The last two getters return defaults when a key is absent, so the value test alone cannot
    // tell an absent key from one set to the default.
    if (isShowFinish() != that.isShowFinish()) {
      return false;
    }
    if (this.arguments.containsKey("isLayoutComingCall") != that.arguments.containsKey("isLayoutComingCall")) {
      return false;
    }
    if (isLayoutComingCall() != that.isLayoutComingCall()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven argument values and the action id with the usual multiplier of 31, with each
    // boolean adding 1 or 0. Key presence is ignored, which keeps it consistent with equals
    // because objects that equals accepts also have equal values.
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
    // The label text is fixed and differs from the class name; it reports the action id and every
    // argument through the getters.
    return "ActionPreviewBackgroundNewFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
        + "backgroundModel=" + getBackgroundModel()
        + ", layoutModel=" + getLayoutModel()
        + ", enableFlash=" + isEnableFlash()
        + ", enableVibrate=" + isEnableVibrate()
        + ", enableRingtone=" + isEnableRingtone()
        + ", showFinish=" + isShowFinish()
        + ", isLayoutComingCall=" + isLayoutComingCall()
        + "}";
  }

  @Override
  public int getActionId() {
    // Fixed destination action id; it also feeds hashCode.
    return R.id.action_previewBackgroundNewFragment_to_previewFullFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModelV2 backgroundModel = (BackgroundModelV2) arguments.get("backgroundModel");
      // Picks the Bundle storage by the model class. The Parcelable path is taken when the class
      // implements Parcelable, or when the value is null, since a null can be stored as a
      // Parcelable whatever its type. Otherwise the model is stored as Serializable, or the call
      // fails.
      if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
        __result.putParcelable("backgroundModel", Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
        __result.putSerializable("backgroundModel", Serializable.class.cast(backgroundModel));
      } else {
        // Reached only if the model class implements neither interface, so the failure comes when
        // the Bundle is built, not at construction.
        throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("layoutModel")) {
      LayoutModelV2 layoutModel = (LayoutModelV2) arguments.get("layoutModel");
      if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel == null) {
        __result.putParcelable("layoutModel", Parcelable.class.cast(layoutModel));
      } else if (Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
        __result.putSerializable("layoutModel", Serializable.class.cast(layoutModel));
      } else {
        throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("enableFlash")) {
      // Unboxing cast; the containsKey check above keeps it from reading a missing key.
      boolean enableFlash = (boolean) arguments.get("enableFlash");
      __result.putBoolean("enableFlash", enableFlash);
    }
    if (arguments.containsKey("enableVibrate")) {
      boolean enableVibrate = (boolean) arguments.get("enableVibrate");
      __result.putBoolean("enableVibrate", enableVibrate);
    }
    if (arguments.containsKey("enableRingtone")) {
      boolean enableRingtone = (boolean) arguments.get("enableRingtone");
      __result.putBoolean("enableRingtone", enableRingtone);
    }
    if (arguments.containsKey("showFinish")) {
      boolean showFinish = (boolean) arguments.get("showFinish");
      __result.putBoolean("showFinish", showFinish);
    } else {
      __result.putBoolean("showFinish", false);
    }
    if (arguments.containsKey("isLayoutComingCall")) {
      boolean isLayoutComingCall = (boolean) arguments.get("isLayoutComingCall");
      __result.putBoolean("isLayoutComingCall", isLayoutComingCall);
    } else {
      // The default is true, the same value isLayoutComingCall returns.
      __result.putBoolean("isLayoutComingCall", true);
    }
    return __result;
  }

  public BackgroundModelV2 getBackgroundModel() {
    return (BackgroundModelV2) arguments.get("backgroundModel");
  }

  public LayoutModelV2 getLayoutModel() {
    return (LayoutModelV2) arguments.get("layoutModel");
  }

  public boolean isEnableFlash() {
    // Unboxes without a presence check, so it throws NullPointerException if the key is missing;
    // the constructor always stores this key and the next two.
    return (boolean) arguments.get("enableFlash");
  }

  public boolean isEnableVibrate() {
    return (boolean) arguments.get("enableVibrate");
  }

  public boolean isEnableRingtone() {
    return (boolean) arguments.get("enableRingtone");
  }

  public boolean isShowFinish() {
    // Falls back to false when unset, the same default that getArguments writes.
    return arguments.containsKey("showFinish") ? (boolean) arguments.get("showFinish") : false;
  }

  public boolean isLayoutComingCall() {
    // Defaults to true when unset, the same default that getArguments writes.
    return arguments.containsKey("isLayoutComingCall") ? (boolean) arguments.get("isLayoutComingCall") : true;
  }
}
