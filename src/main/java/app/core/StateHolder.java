/*
 * Plain holder of a HashMap, a flag that starts false and an ArraySet. Callers share and mutate
 * these fields directly.
 */
package app.core;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class StateHolder {
    public final HashMap cache = new HashMap();
    public boolean initialized = false;
    public final ArraySet pendingSet = new ArraySet();
}
