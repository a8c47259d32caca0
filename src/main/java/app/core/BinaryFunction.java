/*
 * Combines a two-argument Kotlin function type with SerializableBase in one interface.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends SerializableBase, Function2 {
}
