/*
 * Reads the edit-ringtone screen's arguments from a Bundle into a map. The screen's single
 * argument, shouldShowNative, defaults to true when the Bundle lacks it. equals, hashCode and
 * toString work from that one value.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EditRingtoneFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static EditRingtoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditRingtoneFragmentArgs __result = new EditRingtoneFragmentArgs();
        // Sets the class loader before reading, so any Parcelable values in the Bundle would
        // unpack with this app's classes.
        bundle.setClassLoader(EditRingtoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shouldShowNative")) {
            __result.arguments.put("shouldShowNative", bundle.getBoolean("shouldShowNative"));
        } else {
            // A missing key means true, so callers that pass no arguments get shouldShowNative on.
            __result.arguments.put("shouldShowNative", true);
        }

        return __result;
    }

    public boolean getShouldShowNative() {
        // Unboxing needs the key. fromBundle always puts it, but an instance from the implicit
        // constructor has an empty map and would throw NullPointerException here.
        return (Boolean) this.arguments.get("shouldShowNative");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            EditRingtoneFragmentArgs that = (EditRingtoneFragmentArgs) object;
            if (this.arguments.containsKey("shouldShowNative") != that.arguments.containsKey("shouldShowNative")) {
                return false;
            } else {
                return this.getShouldShowNative() == that.getShouldShowNative();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31*1+1 = 32 for true and 31*1+0 = 31 for false.
        result = 31 * result + (this.getShouldShowNative() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditRingtoneFragmentArgs{shouldShowNative=" + this.getShouldShowNative() + "}";
    }
}
