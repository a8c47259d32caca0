/*
 * Holds the five navigation arguments for the full preview fragment in one map keyed by argument
 * name: a BackgroundModel, a LayoutModel and three booleans (enableFlash, enableVibrate,
 * enableRingtone). Instances come from a Bundle, from a SavedStateHandle or from the Builder. Each
 * of these paths either fills all five keys or throws, so the getters can rely on them. toBundle
 * and toSavedStateHandle write the same keys back, while equals, hashCode and toString work
 * through the getters.
 */
package com.calvofen.flash.call.ui.preview_full;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.LayoutModel;
import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewFullFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value, which is a BackgroundModel, a LayoutModel or a boxed
   * Boolean. Whether a key is present is checked separately from its value by equals and by the
   * to-methods.
   */
  private final HashMap arguments = new HashMap();

  private PreviewFullFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewFullFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewFullFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewFullFragmentArgs __result = new PreviewFullFragmentArgs();
    // Sets the class loader before any get, so the bundle can unmarshal the app's own model
    // classes.
    bundle.setClassLoader(PreviewFullFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("backgroundModel")) {
      // The check is on the class, not the value: if BackgroundModel were neither Parcelable nor
      // Serializable, any bundle holding this key would fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        BackgroundModel backgroundModel = (BackgroundModel) bundle.get("backgroundModel");
        if (backgroundModel == null) {
          throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("backgroundModel", backgroundModel);
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("layoutModel")) {
      if (Parcelable.class.isAssignableFrom(LayoutModel.class) || Serializable.class.isAssignableFrom(LayoutModel.class)) {
        LayoutModel layoutModel = (LayoutModel) bundle.get("layoutModel");
        if (layoutModel == null) {
          throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("layoutModel", layoutModel);
      } else {
        throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"layoutModel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("enableFlash")) {
      // containsKey has already passed, but getBoolean still returns false if the stored value is
      // not a Boolean.
      boolean enableFlash = bundle.getBoolean("enableFlash");
      __result.arguments.put("enableFlash", enableFlash);
    } else {
      throw new IllegalArgumentException("Required argument \"enableFlash\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("enableVibrate")) {
      boolean enableVibrate = bundle.getBoolean("enableVibrate");
      __result.arguments.put("enableVibrate", enableVibrate);
    } else {
      throw new IllegalArgumentException("Required argument \"enableVibrate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("enableRingtone")) {
      boolean enableRingtone = bundle.getBoolean("enableRingtone");
      __result.arguments.put("enableRingtone", enableRingtone);
    } else {
      throw new IllegalArgumentException("Required argument \"enableRingtone\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all five keys are in the map.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewFullFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewFullFragmentArgs __result = new PreviewFullFragmentArgs();
    if (savedStateHandle.contains("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) savedStateHandle.get("backgroundModel");
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("backgroundModel", backgroundModel);
    } else {
      throw new IllegalArgumentException("Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("layoutModel")) {
      LayoutModel layoutModel = (LayoutModel) savedStateHandle.get("layoutModel");
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("layoutModel", layoutModel);
    } else {
      throw new IllegalArgumentException("Required argument \"layoutModel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("enableFlash")) {
      // Unboxing cast: a null stored under this key throws NullPointerException and a non-Boolean
      // throws ClassCastException, unlike the false that Bundle.getBoolean returns.
      boolean enableFlash = (boolean) savedStateHandle.get("enableFlash");
      __result.arguments.put("enableFlash", enableFlash);
    } else {
      throw new IllegalArgumentException("Required argument \"enableFlash\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("enableVibrate")) {
      boolean enableVibrate = (boolean) savedStateHandle.get("enableVibrate");
      __result.arguments.put("enableVibrate", enableVibrate);
    } else {
      throw new IllegalArgumentException("Required argument \"enableVibrate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("enableRingtone")) {
      boolean enableRingtone = (boolean) savedStateHandle.get("enableRingtone");
      __result.arguments.put("enableRingtone", enableRingtone);
    } else {
      throw new IllegalArgumentException("Required argument \"enableRingtone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundModel getBackgroundModel() {
    // Every public way to obtain an instance fills all five keys, so this lookup returns the
    // stored non-null model.
    return (BackgroundModel) arguments.get("backgroundModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LayoutModel getLayoutModel() {
    return (LayoutModel) arguments.get("layoutModel");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableFlash() {
    // Unboxes the stored Boolean; an absent key would throw NullPointerException here, which the
    // creation paths rule out.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes back only the keys that are present, under the same names that fromBundle reads, so
    // fromBundle can read the result back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
      // Parcelable types go through putParcelable. A null value also takes this branch, because
      // casting null succeeds for any class, so null is stored without reaching the Serializable
      // test.
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
        __result.putParcelable("backgroundModel", Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        // Reached only when BackgroundModel is Serializable but not Parcelable.
        __result.putSerializable("backgroundModel", Serializable.class.cast(backgroundModel));
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("layoutModel")) {
      LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
      if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
        __result.putParcelable("layoutModel", Parcelable.class.cast(layoutModel));
      } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
        __result.putSerializable("layoutModel", Serializable.class.cast(layoutModel));
      } else {
        throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Flags are written with putBoolean, so fromBundle's getBoolean reads back the same values.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, but stores the cast values with set instead of typed put
    // methods.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
        __result.set("backgroundModel", Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        __result.set("backgroundModel", Serializable.class.cast(backgroundModel));
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("layoutModel")) {
      LayoutModel layoutModel = (LayoutModel) arguments.get("layoutModel");
      if (Parcelable.class.isAssignableFrom(LayoutModel.class) || layoutModel == null) {
        __result.set("layoutModel", Parcelable.class.cast(layoutModel));
      } else if (Serializable.class.isAssignableFrom(LayoutModel.class)) {
        __result.set("layoutModel", Serializable.class.cast(layoutModel));
      } else {
        throw new UnsupportedOperationException(LayoutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("enableFlash")) {
      boolean enableFlash = (boolean) arguments.get("enableFlash");
      __result.set("enableFlash", enableFlash);
    }
    if (arguments.containsKey("enableVibrate")) {
      boolean enableVibrate = (boolean) arguments.get("enableVibrate");
      __result.set("enableVibrate", enableVibrate);
    }
    if (arguments.containsKey("enableRingtone")) {
      boolean enableRingtone = (boolean) arguments.get("enableRingtone");
      __result.set("enableRingtone", enableRingtone);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Because of the getClass comparison, a subclass instance is never equal to this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PreviewFullFragmentArgs that = (PreviewFullFragmentArgs) object;
    // Presence is compared before values, so an instance missing a key is not equal to one that
    // holds it.
    if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
      return false;
    }
    // Null-safe model comparison: two nulls count as equal, one null does not.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over the same five values that equals compares, so equal args
    // get equal hashes; each flag adds 1 or 0. With model hashes b and l and flags true, false,
    // true, the steps give 31+b, then 961+31b+l, then 29792+961b+31l, then 923552+29791b+961l, and
    // finally 28630113+923521b+29791l, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
    result = 31 * result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
    result = 31 * result + (getEnableFlash() ? 1 : 0);
    result = 31 * result + (getEnableVibrate() ? 1 : 0);
    result = 31 * result + (getEnableRingtone() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so each model shows through its own toString and each flag
    // as true or false.
    return "PreviewFullFragmentArgs{"
        + "backgroundModel=" + getBackgroundModel()
        + ", layoutModel=" + getLayoutModel()
        + ", enableFlash=" + getEnableFlash()
        + ", enableVibrate=" + getEnableVibrate()
        + ", enableRingtone=" + getEnableRingtone()
        + "}";
  }

  /**
   * Mutable staging map for PreviewFullFragmentArgs: start from an existing instance or from all
   * five values, change values with the chainable setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setter calls here leave the original unchanged; the model
     * objects stay shared.
     */
    public Builder(PreviewFullFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null models are rejected with IllegalArgumentException before the builder can be used, so
     * every builder made here holds all five keys.
     */
    public Builder(@NonNull BackgroundModel backgroundModel, @NonNull LayoutModel layoutModel,
        boolean enableFlash, boolean enableVibrate, boolean enableRingtone) {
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
      this.arguments.put("enableRingtone", enableRingtone);
    }

    @NonNull
    public PreviewFullFragmentArgs build() {
      // The constructor copies the map, so the same builder can keep changing and build again
      // without altering earlier results.
      PreviewFullFragmentArgs result = new PreviewFullFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBackgroundModel(@NonNull BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @NonNull
    public Builder setLayoutModel(@NonNull LayoutModel layoutModel) {
      // Follows the same null rule as setBackgroundModel.
      if (layoutModel == null) {
        throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("layoutModel", layoutModel);
      return this;
    }

    @NonNull
    public Builder setEnableFlash(boolean enableFlash) {
      // Flags accept any boolean and replace the previous value.
      this.arguments.put("enableFlash", enableFlash);
      return this;
    }

    @NonNull
    public Builder setEnableVibrate(boolean enableVibrate) {
      this.arguments.put("enableVibrate", enableVibrate);
      return this;
    }

    @NonNull
    public Builder setEnableRingtone(boolean enableRingtone) {
      this.arguments.put("enableRingtone", enableRingtone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundModel getBackgroundModel() {
      // Reads the builder's current value, reflecting any setter calls made so far.
      return (BackgroundModel) arguments.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LayoutModel getLayoutModel() {
      return (LayoutModel) arguments.get("layoutModel");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableFlash() {
      // Unboxes like the outer getters; both builder constructors fill this key.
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
  }
}
