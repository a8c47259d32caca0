/*
 * Static holder whose getConfig builds one ubx named "v_config" on first use, passing three 10000
 * ms durations to the builder. Later calls return that same instance.
 */
package app.core;

import android.content.Context;

import com.bytedance.sdk.component.oq.kq.ubx;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder2 {
    public static Context appContext = null;
    public static ubx config = null;
    public static boolean initialized = false;
    public static String configName = null;
    public static int logLevel = 1;

    public static ubx getConfig() {
        // The object is built only when the field is still null, so a value assigned to config
        // beforehand is returned as is.
        if (config == null) {
            config = new ubx.kq("v_config")
                    .kq(10000L, TimeUnit.MILLISECONDS)
                    .oq(10000L, TimeUnit.MILLISECONDS)
                    .bob(10000L, TimeUnit.MILLISECONDS)
                    .kq();
        }
        return config;
    }
}
