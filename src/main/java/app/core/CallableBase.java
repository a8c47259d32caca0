/*
 * Abstract callable: subclasses implement call, which takes a ReflectClass and an argument list
 * and returns a SerializableType, and attach, which registers an EventCallback. The static helper
 * forwards to call.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallableBase {
    public CallableBase() {
    }

    public abstract SerializableType call(ReflectClass kCallable, List args);

    public abstract void attach(EventCallback callback);

    // Calls the target with an empty argument list.
    public static SerializableType invokeWithEmptyArgs(CallableBase kCallable, ReflectClass kCallable2) {
        return kCallable.call(kCallable2, CollectionsKt.emptyList());
    }
}
