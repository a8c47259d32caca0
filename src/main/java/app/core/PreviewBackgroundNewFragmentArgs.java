/*
 * Holds navigation arguments for a preview fragment: a nullable background model and a required
 * online flag, both kept in one HashMap keyed by argument name. fromBundle fills the map, the
 * getters read it back with casts, and equals, hashCode and toString are built on those getters,
 * so two instances compare by value.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewBackgroundNewFragmentArgs implements NavArgs {

	public final HashMap arguments = new HashMap();

	@NonNull
	public static PreviewBackgroundNewFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PreviewBackgroundNewFragmentArgs args = new PreviewBackgroundNewFragmentArgs();
		// Setting the class loader first lets the Bundle unparcel BackgroundModelV2, an app class,
		// when it is read below.
		bundle.setClassLoader(PreviewBackgroundNewFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("backgroundModel")) {
			// Checks the BackgroundModelV2 class itself, not the stored value; it throws only if
			// that class is neither Parcelable nor Serializable.
			if (!Parcelable.class.isAssignableFrom(BackgroundModelV2.class) && !Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
				throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			args.arguments.put("backgroundModel", (BackgroundModelV2) bundle.get("backgroundModel"));
		} else {
			// A missing backgroundModel is stored as null, so that key is present after
			// fromBundle.
			args.arguments.put("backgroundModel", (BackgroundModelV2) null);
		}
		if (bundle.containsKey("isOnline")) {
			args.arguments.put("isOnline", Boolean.valueOf(bundle.getBoolean("isOnline")));
			return args;
		}
		// isOnline has no default value, so a bundle without it throws even when backgroundModel
		// is present.
		throw new IllegalArgumentException("Required argument \"isOnline\" is missing and does not have an android:defaultValue");
	}

	public final BackgroundModelV2 getBackgroundModel() {
		return (BackgroundModelV2) this.arguments.get("backgroundModel");
	}

	public final boolean getIsOnline() {
		// Unboxing needs an isOnline entry; fromBundle always stores one, but a directly
		// constructed instance has none and throws NullPointerException here.
		return ((Boolean) this.arguments.get("isOnline")).booleanValue();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || PreviewBackgroundNewFragmentArgs.class != obj.getClass()) {
			return false;
		}
		PreviewBackgroundNewFragmentArgs other = (PreviewBackgroundNewFragmentArgs) obj;
		if (this.arguments.containsKey("backgroundModel") != other.arguments.containsKey("backgroundModel")) {
			return false;
		}
		if (getBackgroundModel() == null ? other.getBackgroundModel() != null : !getBackgroundModel().equals(other.getBackgroundModel())) {
			return false;
		}
		if (this.arguments.containsKey("isOnline") != other.arguments.containsKey("isOnline")) {
			return false;
		}
		if (getIsOnline() == other.getIsOnline()) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		// Example: a null model with isOnline true gives (0 + 31) * 31 + 1 = 962.
		return (((getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0) + 31) * 31) + (getIsOnline() ? 1 : 0);
	}

	public final String toString() {
		return "PreviewBackgroundNewFragmentArgs{backgroundModel=" + getBackgroundModel() + ", isOnline=" + getIsOnline() + "}";
	}
}
