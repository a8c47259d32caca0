/*
 * Navigation arguments holder that reads one required BackgroundModelV2 stored under "background"
 * in a Bundle. fromBundle is the way to get a filled instance. The public constructor leaves the
 * map empty, so getBackground returns null until a value is put. equals, hashCode and toString
 * read the value through getBackground.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class EditBackgroundFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public EditBackgroundFragmentArgs() {
    }

    @NonNull
    public static EditBackgroundFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditBackgroundFragmentArgs editBackgroundFragmentArgs = new EditBackgroundFragmentArgs();
        // The class loader is set before reading so that the bundle can unmarshal the model class.
        bundle.setClassLoader(EditBackgroundFragmentArgs.class.getClassLoader());
        // A missing key, a null value, or a class that is neither Parcelable nor Serializable each
        // throw, so any instance returned from here holds a non-null model.
        if (!bundle.containsKey("background")) {
            throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
            BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) bundle.get("background");
            if (backgroundModelV2 == null) {
                throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
            } else {
                editBackgroundFragmentArgs.arguments.put("background", backgroundModelV2);
                return editBackgroundFragmentArgs;
            }
        } else {
            throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundModelV2 getBackground() {
        return (BackgroundModelV2) this.arguments.get("background");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            EditBackgroundFragmentArgs editBackgroundFragmentArgs = (EditBackgroundFragmentArgs) object;
            if (this.arguments.containsKey("background") != editBackgroundFragmentArgs.arguments.containsKey("background")) {
                return false;
            } else {
                return getBackground() == null ? editBackgroundFragmentArgs.getBackground() == null : getBackground().equals(editBackgroundFragmentArgs.getBackground());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 31 plus the value's hash, with no action id mixed in; for example, a value hash of 5
        // gives 36.
        return 31 + (getBackground() != null ? getBackground().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditBackgroundFragmentArgs{background=" + getBackground() + "}";
    }
}
