/*
 * Supplies the navigation actions out of the finish editing screen. Actions without arguments
 * return an ActionOnlyNavDirections with a fixed id. The three that carry data return a dedicated
 * NavDirections class that holds its arguments in a private map. Those classes check the required
 * models for null in the constructor and setters, and turn the map into a Bundle only when
 * getArguments is called. They also give value-based equals, hashCode and toString, built from the
 * same arguments plus the action id.
 */
package com.calvofen.flash.call.ui.finish_edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.LayoutModel;
import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class FinishEditingFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FinishEditingFragmentDirections() {
  }

  public static NavDirections actionFinishEditingFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_homeFragment);
  }

  /**
   * Starts the preview action with all five arguments; the returned object can still be changed
   * through its setters before navigating. Throws IllegalArgumentException if either model is
   * null.
   */
  public static ActionFinishEditingFragmentToPreviewFullFragment actionFinishEditingFragmentToPreviewFullFragment(
      BackgroundModel backgroundModel, LayoutModel layoutModel, boolean enableFlash,
      boolean enableVibrate, boolean enableRingtone) {
    return new ActionFinishEditingFragmentToPreviewFullFragment(backgroundModel, layoutModel, enableFlash, enableVibrate, enableRingtone);
  }

  public static NavDirections actionFinishEditingFragmentToEditFlashVibrateFragment() {
    return new ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_editFlashVibrateFragment);
  }

  public static NavDirections actionFinishEditingFragmentToEditRingtoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_editRingtoneFragment);
  }

  /**
   * Needs a non-null background model, which is passed on under the key backgroundModel.
   */
  public static ActionFinishEditingFragmentToEditLayoutFragment actionFinishEditingFragmentToEditLayoutFragment(
      BackgroundModel backgroundModel) {
    return new ActionFinishEditingFragmentToEditLayoutFragment(backgroundModel);
  }

  /**
   * Here the model is stored under the key background rather than backgroundModel.
   */
  public static ActionFinishEditingFragmentToEditBackgroundFragment actionFinishEditingFragmentToEditBackgroundFragment(
      BackgroundModel background) {
    return new ActionFinishEditingFragmentToEditBackgroundFragment(background);
  }

  public static NavDirections actionFinishEditingFragmentToCongratulationFragment() {
    return new ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_congratulationFragment);
  }

  /**
   * A second action id toward the home screen, separate from the one in
   * actionFinishEditingFragmentToHomeFragment; both carry no arguments.
   */
  public static NavDirections actionFinishEditingFragmentToHomeFragment2() {
    return new ActionOnlyNavDirections(R.id.action_finishEditingFragment_to_homeFragment2);
  }

  /**
   * Navigation action to the full preview screen, carrying a background model, a layout model and
   * three flags for flash, vibrate and ringtone.
   */
  public static class ActionFinishEditingFragmentToPreviewFullFragment implements NavDirections {
    /**
     * Raw map from argument name to value. After construction it holds all five keys and no null
     * values, because the constructor fills every key and each setter rejects null models.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionFinishEditingFragmentToPreviewFullFragment. Each
     * model is checked just before it is stored, so a null layoutModel throws after
     * backgroundModel was already put, but the half-filled object is never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionFinishEditingFragmentToPreviewFullFragment(BackgroundModel backgroundModel,
        LayoutModel layoutModel, boolean enableFlash, boolean enableVibrate,
        boolean enableRingtone) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      // The flags are autoboxed to Boolean when stored and unboxed again by the getters.
      this.arguments.put("enableFlash", enableFlash);
      this.arguments.put("enableVibrate", enableVibrate);
      this.arguments.put("enableRingtone", enableRingtone);
    }

    /**
     * Setters return this so calls can be chained, for example
     * setEnableFlash(false).setEnableRingtone(true); putting a key again replaces the old value.
     */
    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToPreviewFullFragment setBackgroundModel(
        BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToPreviewFullFragment setLayoutModel(
        LayoutModel layoutModel) {
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToPreviewFullFragment setEnableFlash(boolean enableFlash) {
      this.arguments.put("enableFlash", enableFlash);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToPreviewFullFragment setEnableVibrate(boolean enableVibrate) {
      this.arguments.put("enableVibrate", enableVibrate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToPreviewFullFragment setEnableRingtone(
        boolean enableRingtone) {
      this.arguments.put("enableRingtone", enableRingtone);
      return this;
    }

    /**
     * Builds a fresh Bundle from the map on every call, so a later setter call shows up in the
     * next call but not in a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if it is present in the map; here all five are always present.
      if (arguments.containsKey("backgroundModel")) {
        BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
        // The choice depends on the declared type BackgroundModel, not on the runtime object. If
        // the class implements Parcelable, the value is stored with putParcelable; otherwise it
        // uses putSerializable if the class implements Serializable.
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
          __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
        } else {
          // Reached only if BackgroundModel implements neither interface, in which case every
          // getArguments call would throw.
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("layoutModel")) {
        LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
        // Same type-based choice as for backgroundModel, applied to LayoutModel.
        if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
          __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
        } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
          __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
        } else {
          throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flags go in with putBoolean under the same names the constructor used.
      if (arguments.containsKey("enableFlash")) {
        // The cast unboxes the stored Boolean; it would throw NullPointerException on a null
        // value, which the map never holds for these keys.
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
      return __result;
    }

    /**
     * Getters read straight from the map and return the same object that was stored, with no copy.
     */
    @SuppressWarnings("unchecked")
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    public LayoutModel getLayoutModel() {
      return (LayoutModel) arguments.get("layoutModel");
    }

    /**
     * Unboxes the stored Boolean; the constructor always sets this key, so the read never fails.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableFlash() {
      return (boolean) arguments.get("enableFlash");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableVibrate() {
      return (boolean) arguments.get("enableVibrate");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableRingtone() {
      return (boolean) arguments.get("enableRingtone");
    }

    /**
     * Two actions are equal when they are the same class, hold the same set of keys, have equal
     * values for each key and share the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFinishEditingFragmentToPreviewFullFragment that = (ActionFinishEditingFragmentToPreviewFullFragment) object;
      // Key presence is compared before the value, so a missing key and a present key are told
      // apart even where get would return null for both.
      if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
        return false;
      }
      // Models are compared with their own equals, and two nulls count as equal.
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
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the same fields that equals uses, so equal actions get
      // equal hashes. A true flag adds 1 at its step and a false flag adds 0, and int overflow
      // simply wraps.
      int result = 1;
      result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
      result = 31 * result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
      result = 31 * result + (getEnableFlash() ? 1 : 0);
      result = 31 * result + (getEnableVibrate() ? 1 : 0);
      result = 31 * result + (getEnableRingtone() ? 1 : 0);
      // Worked example with both models hashing to 0 and all flags false: result becomes 31 to the
      // fifth, 28629151, before this line, then 887503681 plus the action id, wrapping if that
      // overflows.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Readable dump for logs, with the action id first and each argument in constructor order; the
     * models print through their own toString.
     */
    @Override
    public String toString() {
      return "ActionFinishEditingFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + ", layoutModel=" + getLayoutModel()
          + ", enableFlash=" + getEnableFlash()
          + ", enableVibrate=" + getEnableVibrate()
          + ", enableRingtone=" + getEnableRingtone()
          + "}";
    }

    /**
     * The fixed action id that selects the destination in the navigation graph; it is the same for
     * every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_finishEditingFragment_to_previewFullFragment;
    }
  }

  /**
   * Navigation action to the edit layout screen, carrying only the background model.
   */
  public static class ActionFinishEditingFragmentToEditLayoutFragment implements NavDirections {
    /**
     * Holds one key, backgroundModel, which is never null after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null model with IllegalArgumentException before storing it.
     */
    @SuppressWarnings("unchecked")
    private ActionFinishEditingFragmentToEditLayoutFragment(
        BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToEditLayoutFragment setBackgroundModel(
        BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    /**
     * Uses the same type-based Parcelable or Serializable choice as the preview action, producing
     * a Bundle with the single key backgroundModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("backgroundModel")) {
        BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
          __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
        } else {
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    /**
     * Equal when both objects are this class and have equal background models; the action id check
     * cannot differ between two instances.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFinishEditingFragmentToEditLayoutFragment that = (ActionFinishEditingFragmentToEditLayoutFragment) object;
      if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
        return false;
      }
      if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a model hash h, the result is 31 times (31 + h) plus the action id; for example, h =
      // 2 gives 1023 plus the id.
      int result = 1;
      result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFinishEditingFragmentToEditLayoutFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_finishEditingFragment_to_editLayoutFragment;
    }
  }

  /**
   * Navigation action to the edit background screen. It has the same shape as the edit layout
   * action, but its argument is named background.
   */
  public static class ActionFinishEditingFragmentToEditBackgroundFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null. The key used is background, and getArguments, the getter, equals and hashCode
     * all read that same key.
     */
    @SuppressWarnings("unchecked")
    private ActionFinishEditingFragmentToEditBackgroundFragment(
        BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
    }

    @SuppressWarnings("unchecked")
    public ActionFinishEditingFragmentToEditBackgroundFragment setBackground(
        BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the model under background, using the same type-based choice of putParcelable or
      // putSerializable as the other actions.
      if (arguments.containsKey("background")) {
        BackgroundModel background = (BackgroundModel) arguments.get("background");
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || background == null) {
          __result.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public BackgroundModel getBackground() {
      return (BackgroundModel) arguments.get("background");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFinishEditingFragmentToEditBackgroundFragment that = (ActionFinishEditingFragmentToEditBackgroundFragment) object;
      if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
        return false;
      }
      if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same formula as the edit layout action, differing only in the action id added at the end.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFinishEditingFragmentToEditBackgroundFragment(actionId=" + getActionId() + "){"
          + "background=" + getBackground()
          + "}";
    }

    /**
     * Action id toward the edit background screen; constant for all instances.
     */
    @Override
    public int getActionId() {
      return R.id.action_finishEditingFragment_to_editBackgroundFragment;
    }
  }
}
