/*
 * Combines SerializableBase with Kotlin's Function3 without adding members.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public interface Function3Marker extends SerializableBase, Function3 {
}
