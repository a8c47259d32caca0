/*
 * Navigation argument holder for one boolean, shouldShowNative, read from a Bundle into a map and
 * read back through a typed getter. fromBundle always puts the key, but an instance made with the
 * bare constructor has an empty map, and getShouldShowNative, equals, hashCode and toString all
 * need the key present, since unboxing a missing value throws.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AllRingtoneFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AllRingtoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AllRingtoneFragmentArgs allRingtoneFragmentArgs = new AllRingtoneFragmentArgs();
        bundle.setClassLoader(AllRingtoneFragmentArgs.class.getClassLoader());
        // A missing key defaults to true, so a bundle without this argument still yields
        // shouldShowNative=true.
        if (bundle.containsKey("shouldShowNative")) {
            allRingtoneFragmentArgs.arguments.put("shouldShowNative", Boolean.valueOf(bundle.getBoolean("shouldShowNative")));
        } else {
            allRingtoneFragmentArgs.arguments.put("shouldShowNative", Boolean.TRUE);
        }
        return allRingtoneFragmentArgs;
    }

    public final boolean getShouldShowNative() {
        return ((Boolean) this.arguments.get("shouldShowNative")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AllRingtoneFragmentArgs.class == obj.getClass()) {
            AllRingtoneFragmentArgs allRingtoneFragmentArgs = (AllRingtoneFragmentArgs) obj;
            // Equal when both have or both lack the key and their values match; for instances from
            // fromBundle the key is always present, so only the boolean decides.
            return this.arguments.containsKey("shouldShowNative") == allRingtoneFragmentArgs.arguments.containsKey("shouldShowNative") && getShouldShowNative() == allRingtoneFragmentArgs.getShouldShowNative();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Yields 32 for true and 31 for false, in line with equals, which compares only that
        // boolean.
        return (getShouldShowNative() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "AllRingtoneFragmentArgs{shouldShowNative=" + getShouldShowNative() + "}";
    }
}
