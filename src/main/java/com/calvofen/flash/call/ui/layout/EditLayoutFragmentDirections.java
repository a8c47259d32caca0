/*
 * Describes the two navigation actions out of the edit-layout screen. One goes to a full preview
 * and carries five arguments; the other goes to a finish screen and carries none. The preview
 * action keeps its arguments in a raw HashMap keyed by name and null-checks the two model
 * arguments in its constructor and setters. getArguments turns that map into a Bundle for the
 * navigation library. The setters return this, so a caller can chain changes after the static
 * factory method and before navigating.
 */
package com.calvofen.flash.call.ui.layout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.LayoutModel;
import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class EditLayoutFragmentDirections {
  private EditLayoutFragmentDirections() {
  }

  /**
   * Passes all five values straight to the private constructor, which is the only way to get this
   * action.
   */
  public static ActionEditLayoutFragmentToPreviewFullFragment actionEditLayoutFragmentToPreviewFullFragment(
      BackgroundModel backgroundModel, LayoutModel layoutModel,
      boolean enableFlash, boolean enableVibrate, boolean enableRingtone) {
    return new ActionEditLayoutFragmentToPreviewFullFragment(backgroundModel, layoutModel, enableFlash, enableVibrate, enableRingtone);
  }

  /**
   * Carries no arguments, so an ActionOnlyNavDirections holding just the action id is enough.
   */
  public static NavDirections actionEditLayoutFragmentToFinishEditingFragment() {
    return new ActionOnlyNavDirections(R.id.action_editLayoutFragment_to_finishEditingFragment);
  }

  public static class ActionEditLayoutFragmentToPreviewFullFragment implements NavDirections {
    /**
     * Always holds all five keys: the constructor puts each one, and no method removes any.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditLayoutFragmentToPreviewFullFragment(BackgroundModel backgroundModel,
        LayoutModel layoutModel, boolean enableFlash, boolean enableVibrate,
        boolean enableRingtone) {
      // A null model aborts construction with IllegalArgumentException; the three flags are
      // primitive booleans, so they need no check.
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      // The flags are autoboxed to Boolean in the raw map and unboxed again by the getters and
      // getArguments.
      this.arguments.put("enableFlash", enableFlash);
      this.arguments.put("enableVibrate", enableVibrate);
      this.arguments.put("enableRingtone", enableRingtone);
    }

    /**
     * Repeats the constructor's null check, so the non-null rule still holds after any change.
     */
    public ActionEditLayoutFragmentToPreviewFullFragment setBackgroundModel(
        BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    public ActionEditLayoutFragmentToPreviewFullFragment setLayoutModel(
        LayoutModel layoutModel) {
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      return this;
    }

    public ActionEditLayoutFragmentToPreviewFullFragment setEnableFlash(boolean enableFlash) {
      this.arguments.put("enableFlash", enableFlash);
      return this;
    }

    public ActionEditLayoutFragmentToPreviewFullFragment setEnableVibrate(boolean enableVibrate) {
      this.arguments.put("enableVibrate", enableVibrate);
      return this;
    }

    public ActionEditLayoutFragmentToPreviewFullFragment setEnableRingtone(boolean enableRingtone) {
      this.arguments.put("enableRingtone", enableRingtone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("backgroundModel")) {
        BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
        // Parcelable is preferred and Serializable is the fallback; any other type throws
        // UnsupportedOperationException when getArguments runs. A null value would go through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
          __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
        } else {
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The layout model follows the same Parcelable-then-Serializable order under the key
      // "layoutModel".
      if (arguments.containsKey("layoutModel")) {
        LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
        if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
          __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
        } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
          __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
        } else {
          throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each flag is written with putBoolean under its own key; these containsKey checks always
      // pass, because the constructor stored every key.
      if (arguments.containsKey("enableFlash")) {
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

    @Override
    public int getActionId() {
      // Handed to the navigation library as the action to perform; equals and hashCode include it
      // as well.
      return R.id.action_editLayoutFragment_to_previewFullFragment;
    }

    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    public LayoutModel getLayoutModel() {
      return (LayoutModel) arguments.get("layoutModel");
    }

    /**
     * Unboxes the stored Boolean; it could throw NullPointerException only if the key were absent,
     * which the constructor rules out.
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

    @Override
    @SuppressWarnings("ReferenceEquality")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditLayoutFragmentToPreviewFullFragment that = (ActionEditLayoutFragmentToPreviewFullFragment) object;
      // For each argument, key presence is compared before the value, because a missing key and a
      // null value both read back as null. Models are compared with equals, flags with !=, and the
      // action id last.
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
      // Each step multiplies by 31 and adds the next part, with a flag counting 1 or 0. With both
      // model hashes 0 and all flags true, the running value before the action id is 28630144. The
      // last step adds 31 * 28630144 to the id, and a sum past the int range wraps around, as Java
      // int arithmetic does.
      int result = 1;
      result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
      result = 31 * result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
      result = 31 * result + (getEnableFlash() ? 1 : 0);
      result = 31 * result + (getEnableVibrate() ? 1 : 0);
      result = 31 * result + (getEnableRingtone() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through its getter, so the text shows the current state after any setter
      // calls.
      return "ActionEditLayoutFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + ", layoutModel=" + getLayoutModel()
          + ", enableFlash=" + getEnableFlash()
          + ", enableVibrate=" + getEnableVibrate()
          + ", enableRingtone=" + getEnableRingtone()
          + "}";
    }
  }
}
