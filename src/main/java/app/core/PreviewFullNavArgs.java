/*
 * Navigation action to the full preview screen that keeps its arguments in a string-keyed map and
 * turns them into a Bundle for the Navigation component. The constructor fills five keys. The
 * shown code never puts showFinish or isLayoutComingCall, so their getters and getArguments fall
 * back to false and true. equals, hashCode and toString read values through the getters and so see
 * the same defaults.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewFullNavArgs implements NavDirections {
    /**
     * Keys are argument names, and values are the two models or Boolean flags. The map itself is
     * mutable and public, so outside code can add the two optional keys or remove required ones.
     */
    public final HashMap arguments;

    /**
     * A null backgroundModel or layoutModel throws IllegalArgumentException, and the flags are
     * stored only when both models are present.
     */
    public PreviewFullNavArgs(BackgroundModelV2 backgroundModel, LayoutModelV2 layoutModel, boolean enableFlash, boolean enableVibrate) {
        arguments = new HashMap();
        if (backgroundModel == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        // The background model goes in before the layout check, but a throw on a null layout still
        // discards the half-built object.
        arguments.put("backgroundModel", backgroundModel);
        if (layoutModel == null) {
            throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("layoutModel", layoutModel);
            arguments.put("enableFlash", enableFlash);
            arguments.put("enableVibrate", enableVibrate);
            // Ringtone is always stored as false, because the constructor takes no parameter for
            // it.
            arguments.put("enableRingtone", false);
        }
    }

    public BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) arguments.get("backgroundModel");
    }

    public LayoutModelV2 getLayoutModel() {
        return (LayoutModelV2) arguments.get("layoutModel");
    }

    public boolean isEnableFlash() {
        // Unboxes the stored Boolean; if the key has been removed from the map, unboxing null
        // throws NullPointerException. The same holds for the other two required flags.
        return (Boolean) arguments.get("enableFlash");
    }

    public boolean isEnableVibrate() {
        return (Boolean) arguments.get("enableVibrate");
    }

    public boolean isEnableRingtone() {
        return (Boolean) arguments.get("enableRingtone");
    }

    public boolean isShowFinish() {
        // Falls back to false when the key is absent, which is the case for any instance built
        // only through the constructor.
        return arguments.containsKey("showFinish") ? (Boolean) arguments.get("showFinish") : false;
    }

    public boolean isLayoutComingCall() {
        // Falls back to true when the key is absent, unlike showFinish.
        return arguments.containsKey("isLayoutComingCall") ? (Boolean) arguments.get("isLayoutComingCall") : true;
    }

    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("backgroundModel")) {
            BackgroundModelV2 backgroundModel = (BackgroundModelV2) arguments.get("backgroundModel");
            // The test is on the class, not the instance. If BackgroundModelV2 implements
            // Parcelable, the value is put as a Parcelable. A null value also takes this branch,
            // so the Bundle still records the key with a null value.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
                __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
            } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                // Fallback when the class is Serializable but not Parcelable.
                __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
            } else {
                // Reached only when the model class implements neither interface, which is fixed
                // for a given class rather than for a given value.
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("layoutModel")) {
            LayoutModelV2 layoutModel = (LayoutModelV2) arguments.get("layoutModel");
            if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel == null) {
                // Same Parcelable, then Serializable, choice as for the background model.
                __result.putParcelable("layoutModel", (Parcelable) Parcelable.class.cast(layoutModel));
            } else if (Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
                __result.putSerializable("layoutModel", (Serializable) Serializable.class.cast(layoutModel));
            } else {
                throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Flags are copied only when their keys are present; after the constructor, all three are.
        if (arguments.containsKey("enableFlash")) {
            boolean enableFlash = (Boolean) arguments.get("enableFlash");
            __result.putBoolean("enableFlash", enableFlash);
        }
        if (arguments.containsKey("enableVibrate")) {
            boolean enableVibrate = (Boolean) arguments.get("enableVibrate");
            __result.putBoolean("enableVibrate", enableVibrate);
        }
        if (arguments.containsKey("enableRingtone")) {
            boolean enableRingtone = (Boolean) arguments.get("enableRingtone");
            __result.putBoolean("enableRingtone", enableRingtone);
        }
        // showFinish is always written, using false when absent, so the receiving screen always
        // finds the key.
        if (arguments.containsKey("showFinish")) {
            boolean showFinish = (Boolean) arguments.get("showFinish");
            __result.putBoolean("showFinish", showFinish);
        } else {
            __result.putBoolean("showFinish", false);
        }
        if (arguments.containsKey("isLayoutComingCall")) {
            boolean isLayoutComingCall = (Boolean) arguments.get("isLayoutComingCall");
            __result.putBoolean("isLayoutComingCall", isLayoutComingCall);
        } else {
            // Written as true when absent, matching the isLayoutComingCall getter.
            __result.putBoolean("isLayoutComingCall", true);
        }
        return __result;
    }

    public int getActionId() {
        // The action id from the generated resource class, included in equals, hashCode and
        // toString.
        return R.id.action_previewBackgroundNormalFragment_to_previewFullFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null) {
                if (getClass() == object.getClass()) {
                    PreviewFullNavArgs that = (PreviewFullNavArgs) object;
                    // For each argument, key presence is compared before the value. For example,
                    // one instance lacking showFinish and another holding showFinish=false both
                    // read false, but they are still unequal.
                    if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
                        return false;
                    }
                    // Null-safe comparison: two nulls match, and a null paired with a non-null
                    // value does not.
                    if (getBackgroundModel() != null) {
                        if (!getBackgroundModel().equals(that.getBackgroundModel())) {
                            return false;
                        }
                    } else if (that.getBackgroundModel() != null) {
                        return false;
                    }
                    if (arguments.containsKey("layoutModel") != that.arguments.containsKey("layoutModel")) {
                        return false;
                    }
                    if (getLayoutModel() != null) {
                        if (!getLayoutModel().equals(that.getLayoutModel())) {
                            return false;
                        }
                    } else if (that.getLayoutModel() != null) {
                        return false;
                    }
                    if (arguments.containsKey("enableFlash") != that.arguments.containsKey("enableFlash")) {
                        return false;
                    }
                    if (isEnableFlash() != that.isEnableFlash()) {
                        return false;
                    }
                    if (arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
                        return false;
                    }
                    if (isEnableVibrate() != that.isEnableVibrate()) {
                        return false;
                    }
                    if (arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
                        return false;
                    }
                    if (isEnableRingtone() != that.isEnableRingtone()) {
                        return false;
                    }
                    if (arguments.containsKey("showFinish") != that.arguments.containsKey("showFinish")) {
                        return false;
                    }
                    if (isShowFinish() != that.isShowFinish()) {
                        return false;
                    }
                    if (arguments.containsKey("isLayoutComingCall") != that.arguments.containsKey("isLayoutComingCall")) {
                        return false;
                    }
                    if (isLayoutComingCall() != that.isLayoutComingCall()) {
                        return false;
                    } else {
                        // All argument checks have passed, so the result depends only on the
                        // action id.
                        return getActionId() == that.getActionId();
                    }
                }
            }

            // Null or an object of another class is never equal.
            return false;
        }
    }

    public int hashCode() {
        int __result = 1;
        // Folds the same values that equals compares, using a multiplier of 31 and int wraparound.
        // Key presence is not hashed, which still gives equal objects equal hashes.
        __result = 31 * __result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
        __result = 31 * __result + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
        __result = 31 * __result + (isEnableFlash() ? 1 : 0);
        __result = 31 * __result + (isEnableVibrate() ? 1 : 0);
        __result = 31 * __result + (isEnableRingtone() ? 1 : 0);
        __result = 31 * __result + (isShowFinish() ? 1 : 0);
        __result = 31 * __result + (isLayoutComingCall() ? 1 : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    public String toString() {
        // Built from the getters, so absent optional flags print as their defaults.
        return "ActionPreviewBackgroundNormalFragmentToPreviewFullFragment(actionId=" + getActionId() + "){" + "backgroundModel=" + getBackgroundModel() + ", layoutModel=" + getLayoutModel() + ", enableFlash=" + isEnableFlash() + ", enableVibrate=" + isEnableVibrate() + ", enableRingtone=" + isEnableRingtone() + ", showFinish=" + isShowFinish() + ", isLayoutComingCall=" + isLayoutComingCall() + "}";
    }
}
