package app.core;

import com.android.fullhd.adssdk.model.CurrentConfigAdSDK;

import java.util.LinkedHashMap;

public abstract class AdConfigState {

    public static boolean configLoaded = false;

    /**
     * Starts as the SDK's NO_CONFIG value rather than null.
     */
    public static CurrentConfigAdSDK currentConfig = CurrentConfigAdSDK.Companion.getNO_CONFIG();
    public static String adsKey = "";

    public static String configUrl = "";
    /**
     * Keeps entries in insertion order.
     */
    public static final LinkedHashMap configCache = new LinkedHashMap<>();

    /** Read by LifecycleCallbacks(1) on each activity's destroy; nothing in the tree sets it. */
    public static boolean initEnabledFeatures;
}
