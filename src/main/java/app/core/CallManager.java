/*
 * Holds process-wide telecom call state in static fields: the current call, the bound
 * InCallService, all known calls and the listeners to notify. The class is abstract and has no
 * instances, so every reader and writer shares this state.
 */
package app.core;

import android.telecom.Call;
import android.telecom.InCallService;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CallManager {

    @Nullable
    public static Call currentCall;

    @Nullable
    public static InCallService inCallService;

    /**
     * ArrayList is not synchronized, so it must be used from one thread or guarded by the caller.
     */
    @NotNull
    public static final ArrayList<Call> calls = new ArrayList<>();

    /**
     * Copy-on-write lets listeners be added or removed while the set is being iterated.
     */
    @NotNull
    public static final CopyOnWriteArraySet<CallServiceListener> listeners = new CopyOnWriteArraySet<>();
}
