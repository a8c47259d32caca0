/*
 * Declares five callbacks keyed by ReflectClass values: three take a Function1 handler, and two
 * take a SerializableType payload with one or two keys.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface EventCallback {
    void collect(ReflectClass arg1, Function1 arg2);

    void subscribe(ReflectClass arg1, Function1 arg2);

    void unsubscribe(ReflectClass arg1, Function1 arg2);

    void dispatchEvent(ReflectClass arg1, SerializableType arg2);

    void dispatchPair(ReflectClass arg1, ReflectClass arg2, SerializableType arg3);
}
