/*
 * Marker interface joining SerializableBase with Kotlin's one-argument Function1, adding no
 * methods of its own.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface ResultCallback extends SerializableBase, Function1 {
}
