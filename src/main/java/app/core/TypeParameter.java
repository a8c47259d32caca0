/*
 * Describes a named type parameter with its Kotlin variance, extending Tag.
 */
package app.core;

import kotlin.reflect.KVariance;

public interface TypeParameter extends Tag {
    String getName();

    KVariance getVariance();
}
