/*
 * Static helpers that read Parcelable extras under fixed keys using the class-checked getters,
 * plus one that builds resolve flags from a fixed value.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;

import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2;

public abstract class PackageIntentHelper {
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    /**
     * Returns null when the intent has no ClientCallbackMessenger extra of type Messenger.
     */
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getCategoryModel(Bundle bundle) {
        return bundle.getParcelable("CATEGORY", CategoryBackgroundModelV2.class);
    }

    public static Object getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }
}
