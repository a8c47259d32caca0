/*
 * Builds the navigation requests the home screen can issue, one static factory per destination.
 * Destinations that need no data get an ActionOnlyNavDirections carrying only an action id; the
 * edit-background, edit-layout and full-preview destinations get nested NavDirections classes.
 * Each nested class keeps its arguments in a private map filled by its constructor and chainable
 * setters, rejects null model arguments, and converts the map into a Bundle in getArguments().
 * Equality, hashing and toString all read the same map through the typed getters plus the action
 * id.
 */
package com.calvofen.flash.call.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.LayoutModel;
import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factories are exposed; the private constructor keeps the class from being
 * instantiated.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * Argument-free destinations share this shape: the returned object carries the action id and an
   * empty argument set, so callers cannot attach data.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToEditRingtoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_editRingtoneFragment);
  }

  /**
   * Throws IllegalArgumentException at once if backgroundModel is null, since the nested
   * constructor checks it.
   */
  @NonNull
  public static ActionHomeFragmentToEditLayoutFragment actionHomeFragmentToEditLayoutFragment(
      @NonNull BackgroundModel backgroundModel) {
    return new ActionHomeFragmentToEditLayoutFragment(backgroundModel);
  }

  /**
   * Both models must be non-null; the three flags are stored as given and each may later be
   * changed through the returned object's setters.
   */
  @NonNull
  public static ActionHomeFragmentToPreviewFullFragment actionHomeFragmentToPreviewFullFragment(
      @NonNull BackgroundModel backgroundModel, @NonNull LayoutModel layoutModel,
      boolean enableFlash, boolean enableVibrate, boolean enableRingtone) {
    return new ActionHomeFragmentToPreviewFullFragment(backgroundModel, layoutModel, enableFlash, enableVibrate, enableRingtone);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToEditFlashVibrateFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_editFlashVibrateFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSettingFragmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragmentFragment);
  }

  /**
   * Unlike the edit-layout action, this one names its argument background, and that name is the
   * key used in the Bundle.
   */
  @NonNull
  public static ActionHomeFragmentToEditBackgroundFragment actionHomeFragmentToEditBackgroundFragment(
      @NonNull BackgroundModel background) {
    return new ActionHomeFragmentToEditBackgroundFragment(background);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToOnBoardFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_onBoardFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToDialPadFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_dialPadFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPreviewPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_previewPhoneFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToBackgroundDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_backgroundDetailFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToRingtoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_ringtoneFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToBgPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_bgPreviewFragment);
  }

  /**
   * Navigation request to the background editor carrying one required BackgroundModel under the
   * key background.
   */
  public static class ActionHomeFragmentToEditBackgroundFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key exists only once something was stored under it,
     * and getArguments(), equals() and the getters all go through it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method; a null background throws
     * before anything is stored.
     */
    private ActionHomeFragmentToEditBackgroundFragment(@NonNull BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
    }

    /**
     * Overwrites the stored background and returns this so calls can chain; null is rejected the
     * same way as in the constructor, keeping the key's value non-null.
     */
    @NonNull
    public ActionHomeFragmentToEditBackgroundFragment setBackground(
        @NonNull BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call does not alter a Bundle already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("background")) {
        BackgroundModel background = (BackgroundModel) arguments.get("background");
        // The class tests are fixed by BackgroundModel's type: if it implements Parcelable the
        // value goes in with putParcelable, otherwise Serializable is tried; a null value also
        // takes the Parcelable branch, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || background == null) {
          __result.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
          __result.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          // Reached only if BackgroundModel implements neither interface, so every call would fail
          // the same way.
          throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundModel getBackground() {
      // The constructor always stores this key and both writers reject null, so the cast returns a
      // non-null BackgroundModel.
      return (BackgroundModel) arguments.get("background");
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_editBackgroundFragment;
    }

    /**
     * Two requests are equal when they are the same class, agree on whether background is present,
     * hold equal backgrounds by equals(), and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToEditBackgroundFragment that = (ActionHomeFragmentToEditBackgroundFragment) object;
      if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
        return false;
      }
      if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
        return false;
      }
      // Within one class getActionId() returns a single constant, so after the class check this
      // test always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the background hash h and action id a as 31*(31*1 + h) + a = 961 + 31h + a, wrapping
      // on int overflow; for h = 10 that is 1271 + a, and equal requests hash equally.
      int result = 1;
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output reads
      // ActionHomeFragmentToEditBackgroundFragment(actionId=<id>){background=<value>}, using the
      // background's own toString().
      return "ActionHomeFragmentToEditBackgroundFragment(actionId=" + getActionId() + "){"
          + "background=" + getBackground()
          + "}";
    }
  }

  /**
   * Same pattern as the edit-background request, but the single required BackgroundModel is stored
   * and bundled under the key backgroundModel.
   */
  public static class ActionHomeFragmentToEditLayoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null backgroundModel throws before the map is touched.
     */
    private ActionHomeFragmentToEditLayoutFragment(@NonNull BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
    }

    /**
     * Replaces the stored model and returns this for chaining; null throws, so the getter never
     * returns null.
     */
    @NonNull
    public ActionHomeFragmentToEditLayoutFragment setBackgroundModel(
        @NonNull BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("backgroundModel")) {
        BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
        // Chooses putParcelable when BackgroundModel implements Parcelable or the value is null,
        // putSerializable when it only implements Serializable, and otherwise throws
        // UnsupportedOperationException.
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
    @NonNull
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_editLayoutFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToEditLayoutFragment that = (ActionHomeFragmentToEditLayoutFragment) object;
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
      // Computes 961 + 31h + a with h the model's hash (0 if null) and a the action id, wrapping
      // on overflow.
      int result = 1;
      result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToEditLayoutFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + "}";
    }
  }

  /**
   * Navigation request to the full preview, carrying two required models and three boolean
   * switches, each under its own key.
   */
  public static class ActionHomeFragmentToPreviewFullFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in argument order; if layoutModel is null the throw discards the
     * half-filled object, so no caller ever sees it.
     */
    private ActionHomeFragmentToPreviewFullFragment(@NonNull BackgroundModel backgroundModel,
        @NonNull LayoutModel layoutModel, boolean enableFlash, boolean enableVibrate,
        boolean enableRingtone) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      // The flags are autoboxed to Boolean; all five keys are set here and never removed, so every
      // getter finds its entry.
      this.arguments.put("enableFlash", enableFlash);
      this.arguments.put("enableVibrate", enableVibrate);
      this.arguments.put("enableRingtone", enableRingtone);
    }

    @NonNull
    public ActionHomeFragmentToPreviewFullFragment setBackgroundModel(
        @NonNull BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPreviewFullFragment setLayoutModel(
        @NonNull LayoutModel layoutModel) {
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      return this;
    }

    /**
     * Flag setters need no null check because a primitive boolean cannot be null; each overwrites
     * its key and returns this for chaining.
     */
    @NonNull
    public ActionHomeFragmentToPreviewFullFragment setEnableFlash(boolean enableFlash) {
      this.arguments.put("enableFlash", enableFlash);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPreviewFullFragment setEnableVibrate(boolean enableVibrate) {
      this.arguments.put("enableVibrate", enableVibrate);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPreviewFullFragment setEnableRingtone(boolean enableRingtone) {
      this.arguments.put("enableRingtone", enableRingtone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes each present argument under its own name: the two models through the
      // Parcelable/Serializable choice, the flags with putBoolean.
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
      if (arguments.containsKey("layoutModel")) {
        LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
        // Same selection as for backgroundModel, decided by LayoutModel's own type; if it
        // implements neither interface, building the Bundle throws.
        if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
          __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
        } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
          __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
        } else {
          throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("enableFlash")) {
        // Unboxes the stored Boolean; the constructor guarantees the key holds one, so the
        // unboxing cannot hit null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LayoutModel getLayoutModel() {
      // Never null: the constructor and setLayoutModel reject null before storing.
      return (LayoutModel) arguments.get("layoutModel");
    }

    public boolean getEnableFlash() {
      // Unboxing is safe because the constructor stores every flag key and nothing removes it.
      return (boolean) arguments.get("enableFlash");
    }

    public boolean getEnableVibrate() {
      return (boolean) arguments.get("enableVibrate");
    }

    public boolean getEnableRingtone() {
      return (boolean) arguments.get("enableRingtone");
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_previewFullFragment;
    }

    /**
     * Compares, in order, the class, each model's presence and equals() result, each flag's
     * presence and value, and finally the action id; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToPreviewFullFragment that = (ActionHomeFragmentToPreviewFullFragment) object;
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
      // With model hashes b and l (0 if null), flag bits f, v, r (1 or 0) and action id a, the
      // result is 887503681 + 28629151b + 923521l + 29791f + 961v + 31r + a, wrapping on overflow;
      // toggling only enableRingtone shifts it by 31, only enableFlash by 29791.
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
      // Lists the action id, then every argument in constructor order, each through its getter.
      return "ActionHomeFragmentToPreviewFullFragment(actionId=" + getActionId() + "){"
          + "backgroundModel=" + getBackgroundModel()
          + ", layoutModel=" + getLayoutModel()
          + ", enableFlash=" + getEnableFlash()
          + ", enableVibrate=" + getEnableVibrate()
          + ", enableRingtone=" + getEnableRingtone()
          + "}";
    }
  }
}
