/*
 * Holds the one required argument of the edit-background screen, a non-null BackgroundModel, in a
 * private map and converts it to and from a Bundle or a SavedStateHandle. Instances come from
 * fromBundle, fromSavedStateHandle or Builder; all of them reject a missing or null background, so
 * a built instance always holds one. Readers and writers all use the same "background" key, so
 * that string has to stay the same in every method.
 */
package com.calvofen.flash.call.ui.edit_background;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.background.BackgroundModel;

import java.io.Serializable;
import java.util.HashMap;

public class EditBackgroundFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; its keys are the same strings used in the Bundle and the
   * SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EditBackgroundFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditBackgroundFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance; the
    // BackgroundModel object itself is shared, not copied.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditBackgroundFragmentArgs fromBundle(Bundle bundle) {
    EditBackgroundFragmentArgs __result = new EditBackgroundFragmentArgs();
    // Sets the class loader before any read so the bundle can rebuild the app's BackgroundModel
    // type when it unparcels the value.
    bundle.setClassLoader(EditBackgroundFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("background")) {
      BackgroundModel background;
      // The check is on the declared class, not on the stored value, so it gives the same result
      // on every call; the value is then only cast.
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        background = (BackgroundModel) bundle.get("background");
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditBackgroundFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditBackgroundFragmentArgs __result = new EditBackgroundFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; a missing key or
    // a null stored value throws IllegalArgumentException.
    if (savedStateHandle.contains("background")) {
      BackgroundModel background = (BackgroundModel) savedStateHandle.get("background");
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for an instance made by the factory methods or Builder, since each of them rejects
   * a null background.
   */
  public BackgroundModel getBackground() {
    return (BackgroundModel) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("background")) {
      BackgroundModel background = (BackgroundModel) arguments.get("background");
      // Parcelable is tried first; a null value also takes this branch, and Class.cast passes null
      // through, so the key is written with a null value.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("background")) {
      BackgroundModel background = (BackgroundModel) arguments.get("background");
      if (Parcelable.class.isAssignableFrom(BackgroundModel.class) || background == null) {
        __result.set("background", (Parcelable) Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundModel.class)) {
        __result.set("background", (Serializable) Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    EditBackgroundFragmentArgs that = (EditBackgroundFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it,
    // even though both getters would return null.
    if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
      return false;
    }
    if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so for a background with hash code h the result is 31 + h, and 31 when there
    // is no background; int overflow wraps silently.
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditBackgroundFragmentArgs{"
        + "background=" + getBackground()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, so only what should change needs setting before
     * build().
     */
    public Builder(EditBackgroundFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
    }

    public EditBackgroundFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused after
      // this call without touching the result.
      EditBackgroundFragmentArgs result = new EditBackgroundFragmentArgs(arguments);
      return result;
    }

    public Builder setBackground(BackgroundModel background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @SuppressWarnings("unchecked")
    public BackgroundModel getBackground() {
      return (BackgroundModel) arguments.get("background");
    }
  }
}
