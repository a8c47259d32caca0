/*
 * Carries the navigation arguments for the move from the edit-background screen to the full
 * preview screen. All values live in one map keyed by argument name. The constructor fills the two
 * models and three flags, and the getters read that map back. getArguments copies the map into a
 * Bundle and writes defaults for the two keys the constructor does not set. equals and hashCode
 * compare which keys are present and what the getters return.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEditBackgroundToPreviewFull implements NavDirections {
    /**
     * Raw, public map from argument name to boxed value; each getter casts what it finds, so a
     * value of the wrong type under a key makes that getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both models are required; backgroundModel is checked and stored before layoutModel is
     * checked, so a null layoutModel throws after the map already holds backgroundModel.
     */
    public ActionEditBackgroundToPreviewFull(@NonNull BackgroundModelV2 backgroundModelV2, @NonNull LayoutModelV2 layoutModelV2) {
        if (backgroundModelV2 == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("backgroundModel", backgroundModelV2);
            if (layoutModelV2 == null) {
                throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("layoutModel", layoutModelV2);
                // The three flags always start false; no setter appears here, so only direct
                // writes to the public map change them.
                this.arguments.put("enableFlash", false);
                this.arguments.put("enableVibrate", false);
                this.arguments.put("enableRingtone", false);
            }
        }
    }

    @NonNull
    public BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) this.arguments.get("backgroundModel");
    }

    @NonNull
    public LayoutModelV2 getLayoutModel() {
        return (LayoutModelV2) this.arguments.get("layoutModel");
    }

    public boolean isEnableFlash() {
        // Unboxing needs the key to be present, which the constructor guarantees; a missing key
        // would throw NullPointerException here.
        return (Boolean) this.arguments.get("enableFlash");
    }

    public boolean isEnableVibrate() {
        return (Boolean) this.arguments.get("enableVibrate");
    }

    public boolean isEnableRingtone() {
        return (Boolean) this.arguments.get("enableRingtone");
    }

    public boolean isShowFinish() {
        // A missing key or null value reads as false, matching the default getArguments writes.
        return Boolean.TRUE.equals(this.arguments.get("showFinish"));
    }

    public boolean isLayoutComingCall() {
        // Only an explicit FALSE gives false; a missing key or null reads as true, matching the
        // default getArguments writes.
        return !Boolean.FALSE.equals(this.arguments.get("isLayoutComingCall"));
    }

    @Override
    public int getActionId() {
        // Identifies the navigation action in the graph; hashCode and toString also use it.
        return R.id.action_editBackgroundFragment_to_previewFullFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("backgroundModel")) {
            BackgroundModelV2 backgroundModel = (BackgroundModelV2) this.arguments.get("backgroundModel");
            // The Parcelable test is on the declared class, so its result is the same for every
            // instance; a null model also takes the putParcelable branch. Serializable is the
            // fallback, and a class that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
                __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
            } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
            } else {
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("layoutModel")) {
            LayoutModelV2 layoutModel = (LayoutModelV2) this.arguments.get("layoutModel");
            if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel == null) {
                __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
            } else if (Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
                __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
            } else {
                throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        // The flags are copied only when present, and the constructor always puts them, so they
        // reach the Bundle for any instance it builds.
        if (this.arguments.containsKey("enableFlash")) {
            __result.putBoolean("enableFlash", (Boolean) this.arguments.get("enableFlash"));
        }

        if (this.arguments.containsKey("enableVibrate")) {
            __result.putBoolean("enableVibrate", (Boolean) this.arguments.get("enableVibrate"));
        }

        if (this.arguments.containsKey("enableRingtone")) {
            __result.putBoolean("enableRingtone", (Boolean) this.arguments.get("enableRingtone"));
        }

        // showFinish and isLayoutComingCall are always written; when absent they get false and
        // true, so the receiving screen always finds both keys.
        if (this.arguments.containsKey("showFinish")) {
            __result.putBoolean("showFinish", (Boolean) this.arguments.get("showFinish"));
        } else {
            __result.putBoolean("showFinish", false);
        }

        if (this.arguments.containsKey("isLayoutComingCall")) {
            __result.putBoolean("isLayoutComingCall", (Boolean) this.arguments.get("isLayoutComingCall"));
        } else {
            __result.putBoolean("isLayoutComingCall", true);
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionEditBackgroundToPreviewFull that = (ActionEditBackgroundToPreviewFull) object;
            // Each key is compared first by presence and then by getter value. An instance with
            // showFinish absent is therefore not equal to one holding showFinish=false, even
            // though both getters return false.
            if (this.arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
                return false;
            } else if (this.getBackgroundModel() != null ? !this.getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
                return false;
            } else if (this.arguments.containsKey("layoutModel") != that.arguments.containsKey("layoutModel")) {
                return false;
            } else if (this.getLayoutModel() != null ? !this.getLayoutModel().equals(that.getLayoutModel()) : that.getLayoutModel() != null) {
                return false;
            } else if (this.arguments.containsKey("enableFlash") != that.arguments.containsKey("enableFlash")) {
                return false;
            } else if (this.isEnableFlash() != that.isEnableFlash()) {
                return false;
            } else if (this.arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
                return false;
            } else if (this.isEnableVibrate() != that.isEnableVibrate()) {
                return false;
            } else if (this.arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
                return false;
            } else if (this.isEnableRingtone() != that.isEnableRingtone()) {
                return false;
            } else if (this.arguments.containsKey("showFinish") != that.arguments.containsKey("showFinish")) {
                return false;
            } else if (this.isShowFinish() != that.isShowFinish()) {
                return false;
            } else if (this.arguments.containsKey("isLayoutComingCall") != that.arguments.containsKey("isLayoutComingCall")) {
                return false;
            } else {
                return this.isLayoutComingCall() == that.isLayoutComingCall();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold over the getter values, then the action id. With every flag
        // false and isLayoutComingCall defaulting to true, the flags add 0,0,0,0 and then 1.
        // Presence is not hashed, which still keeps equal objects at equal hashes.
        result = 31 * result + (this.getBackgroundModel() != null ? this.getBackgroundModel().hashCode() : 0);
        result = 31 * result + (this.getLayoutModel() != null ? this.getLayoutModel().hashCode() : 0);
        result = 31 * result + (this.isEnableFlash() ? 1 : 0);
        result = 31 * result + (this.isEnableVibrate() ? 1 : 0);
        result = 31 * result + (this.isEnableRingtone() ? 1 : 0);
        result = 31 * result + (this.isShowFinish() ? 1 : 0);
        result = 31 * result + (this.isLayoutComingCall() ? 1 : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters, so absent keys print their default values.
        return "ActionEditBackgroundFragmentToPreviewFullFragment(actionId=" + this.getActionId() + "){backgroundModel=" + this.getBackgroundModel() + ", layoutModel=" + this.getLayoutModel() + ", enableFlash=" + this.isEnableFlash() + ", enableVibrate=" + this.isEnableVibrate() + ", enableRingtone=" + this.isEnableRingtone() + ", showFinish=" + this.isShowFinish() + ", isLayoutComingCall=" + this.isLayoutComingCall() + "}";
    }
}
