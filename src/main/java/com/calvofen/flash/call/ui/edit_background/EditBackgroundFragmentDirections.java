/*
 * Supplies the four navigation actions that leave the edit-background screen. Three of them carry
 * only an action id; the one to the full preview is a mutable object holding a background, a
 * layout and three on/off switches for flash, vibration and ringtone in a map keyed by argument
 * name. The navigation library reads getActionId() and getArguments() to perform the move, so the
 * key strings written in getArguments() define what the destination receives.
 */
package com.calvofen.flash.call.ui.edit_background;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.LayoutModel;
import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class EditBackgroundFragmentDirections {
  private EditBackgroundFragmentDirections() {
  }

  /**
   * Each no-argument action here wraps only its id, so the destination receives an empty argument
   * Bundle.
   */
  public static NavDirections actionEditBackgroundFragmentToBackgroundFragment() {
    return new ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_backgroundFragment);
  }

  public static NavDirections actionEditBackgroundFragmentToGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_galleryFragment);
  }

  /**
   * Both models must be non-null or the constructor throws IllegalArgumentException before any
   * action is returned; the three flags are taken as given.
   */
  public static ActionEditBackgroundFragmentToPreviewFullFragment actionEditBackgroundFragmentToPreviewFullFragment(
      BackgroundModel backgroundModel, LayoutModel layoutModel,
      boolean enableFlash, boolean enableVibrate, boolean enableRingtone) {
    return new ActionEditBackgroundFragmentToPreviewFullFragment(backgroundModel, layoutModel, enableFlash, enableVibrate, enableRingtone);
  }

  public static NavDirections actionEditBackgroundFragmentToFinishEditingFragment() {
    return new ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_finishEditingFragment);
  }

  public static class ActionEditBackgroundFragmentToPreviewFullFragment implements NavDirections {
    /**
     * Map from argument name to value; the booleans are stored boxed, and all five keys are
     * present from construction on because the constructor puts every one and the setters only
     * replace values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditBackgroundFragmentToPreviewFullFragment(BackgroundModel backgroundModel,
        LayoutModel layoutModel, boolean enableFlash, boolean enableVibrate,
        boolean enableRingtone) {
      // Each model is checked just before it is stored, so a null layout after a valid background
      // still aborts construction with no object returned.
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      // Autoboxing stores Boolean objects, which the boolean getters unbox later.
      this.arguments.put("enableFlash", enableFlash);
      this.arguments.put("enableVibrate", enableVibrate);
      this.arguments.put("enableRingtone", enableRingtone);
    }

    @SuppressWarnings("unchecked")
    public ActionEditBackgroundFragmentToPreviewFullFragment setBackgroundModel(
        BackgroundModel backgroundModel) {
      // Setters return this so calls can chain, e.g.
      // action.setEnableFlash(true).setEnableRingtone(false); the model setters keep the
      // constructor's non-null rule.
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionEditBackgroundFragmentToPreviewFullFragment setLayoutModel(
        LayoutModel layoutModel) {
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      return this;
    }

    /**
     * Replaces the flag in place; the same action object is changed, not copied.
     */
    public ActionEditBackgroundFragmentToPreviewFullFragment setEnableFlash(boolean enableFlash) {
      this.arguments.put("enableFlash", enableFlash);
      return this;
    }

    public ActionEditBackgroundFragmentToPreviewFullFragment setEnableVibrate(boolean enableVibrate) {
      this.arguments.put("enableVibrate", enableVibrate);
      return this;
    }

    public ActionEditBackgroundFragmentToPreviewFullFragment setEnableRingtone(
        boolean enableRingtone) {
      this.arguments.put("enableRingtone", enableRingtone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls show up in the next call but not
      // in bundles already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("backgroundModel")) {
        BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
        // Parcelable is preferred over Serializable; the choice depends only on the declared model
        // class, so for a given class the same branch runs on every call, and a class that is
        // neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
          __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
        } else {
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("layoutModel")) {
        LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
        // Same rule as for the background model, applied to LayoutModel.
        if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
          __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
        } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
          __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
        } else {
          throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The containsKey guards always pass here, since the constructor stores all three flags.
      if (arguments.containsKey("enableFlash")) {
        boolean enableFlash = (Boolean) arguments.get("enableFlash");
        __result.putBoolean("enableFlash", enableFlash);
      }
      if (arguments.containsKey("enableVibrate")) {
        boolean enableVibrate = (Boolean) arguments.get("enableVibrate");
        __result.putBoolean("enableVibrate", enableVibrate);
      }
      if (arguments.containsKey("enableRingtone")) {
        boolean enableRingtone = (Boolean) arguments.get("enableRingtone");
        __result.putBoolean("enableRingtone", enableRingtone);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    public LayoutModel getLayoutModel() {
      return (LayoutModel) arguments.get("layoutModel");
    }

    /**
     * Unboxes the stored Boolean; this cannot hit null because the constructor always stores the
     * flag.
     */
    public boolean getEnableFlash() {
      return (Boolean) arguments.get("enableFlash");
    }

    public boolean getEnableVibrate() {
      return (Boolean) arguments.get("enableVibrate");
    }

    public boolean getEnableRingtone() {
      return (Boolean) arguments.get("enableRingtone");
    }

    @Override
    public int getActionId() {
      // Fixed id for every instance, so although equals and hashCode include it, it never differs
      // between two actions of this class.
      return R.id.action_editBackgroundFragment_to_previewFullFragment;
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
      ActionEditBackgroundFragmentToPreviewFullFragment that = (ActionEditBackgroundFragmentToPreviewFullFragment) object;
      // Each argument is compared by key presence and then by value, models with equals and flags
      // with ==.
      if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
        return false;
      }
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
      if (getEnableFlash() != that.getEnableFlash()) {
        return false;
      }
      if (arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
        return false;
      }
      if (getEnableVibrate() != that.getEnableVibrate()) {
        return false;
      }
      if (arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
        return false;
      }
      if (getEnableRingtone() != that.getEnableRingtone()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each value in with multiplier 31 from a start of 1; a null model would add 0.
      result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
      result = 31 * result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
      // Flags add 1 for true and 0 for false; with r the value after layoutModel, flash true,
      // vibrate false and ringtone true give 31r+1, then 961r+31, then 29791r+962, before the
      // action id is folded in the same way; int overflow wraps silently.
      result = 31 * result + (getEnableFlash() ? 1 : 0);
      result = 31 * result + (getEnableVibrate() ? 1 : 0);
      result = 31 * result + (getEnableRingtone() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through its getter, so it shows the current state, including flags
      // changed by setters after construction.
      return "ActionEditBackgroundFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + ", layoutModel=" + getLayoutModel()
          + ", enableFlash=" + getEnableFlash()
          + ", enableVibrate=" + getEnableVibrate()
          + ", enableRingtone=" + getEnableRingtone()
          + "}";
    }
  }
}
