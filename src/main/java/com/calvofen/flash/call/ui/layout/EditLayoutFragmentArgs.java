/*
 * Holds the one required argument of the edit-layout screen, a non-null BackgroundModel, and
 * converts it between a Bundle, a SavedStateHandle and this object. The value lives in a raw
 * HashMap under the key "backgroundModel", which every method reads and writes, so that key string
 * must stay the same everywhere. fromBundle, fromSavedStateHandle and the Builder's value-taking
 * constructor and setter reject a missing or null value with IllegalArgumentException. equals and
 * hashCode depend on that one value alone.
 */
package com.calvofen.flash.call.ui.layout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class EditLayoutFragmentArgs implements NavArgs {
  /**
   * Filled only by the constructors and the two factory methods; nothing in this class changes it
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private EditLayoutFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on the Builder do not reach an object
   * already built.
   */
  private EditLayoutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditLayoutFragmentArgs fromBundle(Bundle bundle) {
    EditLayoutFragmentArgs __result = new EditLayoutFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel a BackgroundModel from the
    // app's own classes.
    bundle.setClassLoader(EditLayoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("backgroundModel")) {
      // A run-time type check: if BackgroundModel were neither Parcelable nor Serializable, a
      // present key would still fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        BackgroundModel backgroundModel = (BackgroundModel) bundle.get("backgroundModel");
        // A key that is present but maps to null is refused just like a missing key.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditLayoutFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditLayoutFragmentArgs __result = new EditLayoutFragmentArgs();
    // Unlike fromBundle, this path does no Parcelable or Serializable check; a stored value of
    // another type fails with ClassCastException at the cast below.
    if (savedStateHandle.contains("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) savedStateHandle.get("backgroundModel");
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("backgroundModel", backgroundModel);
    } else {
      throw new IllegalArgumentException("Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Cannot return null in practice, because every way of creating this object stores a non-null
   * value.
   */
  public BackgroundModel getBackgroundModel() {
    return (BackgroundModel) arguments.get("backgroundModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
      // Parcelable is tried first and Serializable only as a fallback. A null value would also go
      // through putParcelable, since casting null always succeeds.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but writes with SavedStateHandle.set, under the same key that
    // fromSavedStateHandle reads.
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModel backgroundModel = (BackgroundModel) arguments.get("backgroundModel");
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || backgroundModel == null) {
        __result.set("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        __result.set("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditLayoutFragmentArgs that = (EditLayoutFragmentArgs) object;
    // Key presence is compared separately, because getBackgroundModel returns null both for a
    // missing key and for a null value.
    if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
      return false;
    }
    if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a value whose hashCode is 7 the result is 31 * 1 + 7 = 38; a null value gives 31.
    result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditLayoutFragmentArgs{"
        + "backgroundModel=" + getBackgroundModel()
        + "}";
  }

  /**
   * Starts from a required BackgroundModel or from a copy of existing args, lets the value be
   * replaced, then produces a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map without checking it again; the value stays non-null only because
     * the original already held a non-null one.
     */
    public Builder(EditLayoutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
    }

    /**
     * Each call builds a separate object from the current map, so two builds give two independent
     * copies.
     */
    public EditLayoutFragmentArgs build() {
      EditLayoutFragmentArgs result = new EditLayoutFragmentArgs(arguments);
      return result;
    }

    public Builder setBackgroundModel(BackgroundModel backgroundModel) {
      if (backgroundModel == null) {
        throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundModel", backgroundModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public BackgroundModel getBackgroundModel() {
      return (BackgroundModel) arguments.get("backgroundModel");
    }
  }
}
