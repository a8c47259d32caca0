/*
 * Holds one Gson instance, built when the class loads, for reuse across callers.
 */
package app.core;

import com.google.gson.Gson;

public abstract class GsonHolder {

    public static final Gson GSON = new Gson();
}
