/*
 * Reads a name, a description and an existence flag from a JSON object once, at construction, and
 * exposes them through getters. A static helper checks a version string against optional lower and
 * upper bounds using q7.a.
 */
package com.applovin.impl;

import android.text.TextUtils;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

public class ClassExistence {

    private final String name;
    private final String description;
    private final boolean exists;


    /**
     * The sdk argument is not read here. When "existence_classes" is present, its list goes to
     * q7.a. Otherwise the single "existence_class" string, defaulting to "", is used, so the list
     * wins if both keys appear.
     */
    public ClassExistence(JSONObject json, com.applovin.impl.sdk.l sdk) {
        this.name = JsonUtils.getString(json, "name", "");
        this.description = JsonUtils.getString(json, "description", "");
        List existenceClasses = JsonUtils.getList(json, "existence_classes", null);
        if (existenceClasses != null) {
            this.exists = q7.a(existenceClasses);
        } else {
            String existenceClass = JsonUtils.getString(json, "existence_class", "");
            this.exists = q7.a(existenceClass);
        }
    }


    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExists() {
        return exists;
    }


    /**
     * A null or empty version returns true without checking either bound, and a null bound is
     * skipped. The minimum fails only when q7.a returns exactly 1, and the maximum fails only when
     * it returns exactly -1.
     */
    public static boolean isWithinRange(String version, String minSdkVersion, String maxSdkVersion) {
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        if (minSdkVersion != null && q7.a(minSdkVersion, version) == 1) {
            return false;
        }
        return maxSdkVersion == null || q7.a(maxSdkVersion, version) != -1;
    }

}
