/*
 * Keeps a random UUID as an anonymous id in SharedPreferences, making and saving a new one when
 * none is stored or reset is true, and builds a small JSON object carrying a timestamp.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONObject;

public abstract class AnonymousIdHelper {
    public static final Logger2 logger = new Logger2(AnonymousIdHelper.class.getName(), TikTokSdkUtils.LOG_LEVEL);

    public static String getOrCreateAnonymousId(Context context, boolean reset) {
        // storage.value is cast to SharedPreferences; when it is null no id can be read or saved.
        TaggedHandler storage = new TaggedHandler(context);

        // Retrieve the existing anonymousId
        SharedPreferences prefs = (SharedPreferences) storage.value;
        String anonymousId;
        if (prefs == null) {
            // An empty id forces a new UUID below, which cannot be stored and so lasts only for
            // this call.
            anonymousId = "";
        } else {
            anonymousId = prefs.getString("com.tiktok.sdk.anonymousId", null);
        }

        if (TextUtils.isEmpty(anonymousId) || reset) {
            anonymousId = UUID.randomUUID().toString();

            // Save the anonymousId
            SharedPreferences prefs2 = (SharedPreferences) storage.value;
            if (prefs2 != null) {
                // apply() queues the write asynchronously instead of blocking the caller.
                prefs2.edit().putString("com.tiktok.sdk.anonymousId", anonymousId.toString()).apply();
            }

            String message = FormatUtils.concatTwo("AnonymousId reset to ", anonymousId);
            Object[] args = new Object[]{};
            logger.logLong(message, args);
        }

        return anonymousId;
    }

    public static JSONObject buildTimestampJson(Long timestamp) {
        JSONObject json;
        // A failed put yields an empty object instead of an exception, so the method never returns
        // null.
        try {
            json = new JSONObject().put("ts", timestamp);
        } catch (Exception e) {
            json = new JSONObject();
        }
        return json;
    }
}
