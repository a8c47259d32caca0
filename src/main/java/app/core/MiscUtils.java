/*
 * Static helpers with no shared state: small arithmetic, layout-param, map and JSON shortcuts,
 * string builders, and methods that build a message and pass it with a tag to one of several SDK
 * loggers. StringBuilder arguments are appended to in place, so callers see the added text in
 * their own builder.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.bytedance.sdk.component.adexpress.dynamic.fou.syt;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.ads.zzef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MiscUtils {
    /**
     * Adds a and b, subtracts c, then adds d: 10, 5, 3, 2 gives 14, and int overflow wraps
     * silently.
     */
    public static int computeOffset(int a, int b, int c, int d) {
        return a + b - c + d;
    }

    /**
     * Throws NullPointerException when s is null; len 2, offset 3 and "abc" give 8.
     */
    public static int lengthPlusOffsets(int len, int startOffset, String s) {
        return s.length() + len + startOffset;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    /**
     * The value is converted to milliseconds before it is stored, so 5 with SECONDS stores 5000L.
     */
    public static com.applovin.impl.z4 buildTimedEntry(String key, long value, TimeUnit unit) {
        return com.applovin.impl.z4.a(key, Long.valueOf(unit.toMillis(value)));
    }

    public static com.mbridge.msdk.setting.g getMbSettingConfig(com.mbridge.msdk.setting.h h) {
        return h.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    public static com.mbridge.msdk.foundation.same.image.b getMbImageLoader() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }

    /**
     * A throwable with a null message appends the text null.
     */
    public static String appendThrowableMessage(Throwable t, StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * The int goes to the StringBuilder constructor as capacity, not as text, so only mid, end and
     * prefix appear, in that order.
     */
    public static String concatThree(int start, String mid, String end, String prefix) {
        return new StringBuilder(start).append(mid).append(end).append(prefix).toString();
    }

    public static StringBuilder logAndCreateBuilder(Throwable t, com.mbridge.msdk.video.bt.component.a a, Object obj, String msg) {
        a.a(obj, t.getMessage());
        return new StringBuilder(msg);
    }

    /**
     * Maps key1 to key2, then the boxed value to key3, in the raw map. If key1 equals value, the
     * second put replaces the first. Returns the boxed value.
     */
    public static Integer putTwoEntries(int value, Integer key1, String key2, String key3, HashMap map) {
        map.put(key1, key2);
        Integer key = value;
        map.put(key, key3);
        return key;
    }

    /**
     * As in concatThree, start is only the initial capacity and never appears in the text.
     */
    public static StringBuilder buildFourStrings(int start, String s2, String s3, String s4, String s5) {
        return new StringBuilder(start).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The class name comes first, so an Integer with "x" gives java.lang.Integerx.
     */
    public static String prefixWithClassName(String prefix, Number number) {
        return number.getClass().getName().concat(prefix);
    }

    /**
     * Each call wraps a new list; iterating it still needs a manual lock on the returned list.
     */
    public static List newSyncList() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static JSONArray getJsonArray(JSONObject obj, String key) {
        return JsonUtils.getJSONArray(obj, key, new JSONArray());
    }

    /**
     * Color.rgb packs the channels with full alpha, so 255, 0, 0 stores 0xFFFF0000 as an Integer.
     */
    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        map.put(key, Color.rgb(red, green, blue));
    }

    public static JSONObject getJsonObject(com.applovin.impl.j5 obj, String key) {
        return obj.a(key, new JSONObject());
    }

    public static void putIntegerAndInt(int value2, Integer value1, String key1, String key2, HashMap map) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void putIntPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void logAppend(StringBuilder sb, String first, int second, String tag) {
        sb.append(first);
        sb.append(second);
        zzef.zzc(tag, sb.toString());
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void logError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(tag, sb.toString());
    }

    public static void putIntPairs(int value1, HashMap map, String pKey1, int value2, String pKey2) {
        map.put(pKey1, value1);
        map.put(pKey2, value2);
    }

    public static void logToSink(String prefix, String suffix, com.applovin.impl.sdk.p p, String tag) {
        p.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logWarning(String s1, String s2, String tag) {
        Log.w(tag, new StringBuilder(s1).append(s2).toString());
    }

    public static void logDebug(Throwable t, StringBuilder sb, String tag) {
        sb.append(t.getMessage());
        com.mbridge.msdk.foundation.tools.q0.a(tag, sb.toString());
    }

    public static void appendAndLog(StringBuilder sb, String first, com.applovin.impl.sdk.p p, String tag) {
        sb.append(first);
        p.a(tag, sb.toString());
    }

    public static boolean isSameText(syt s, String text) {
        return TextUtils.equals(s.nn().oq(), text);
    }

    public static void logConcat(String prefix, String suffix, String tag) {
        com.mbridge.msdk.foundation.tools.q0.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * The second argument leads the message and the first follows it, written as null when it is
     * null.
     */
    public static void logConcatReversed(String suffix, String prefix, String tag) {
        zzef.zzc(tag, prefix.concat(String.valueOf(suffix)));
    }
}
