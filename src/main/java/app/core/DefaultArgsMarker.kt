/*
 * Declares an internal class whose only constructor takes a nullable DefaultConstructorMarker and
 * keeps nothing from it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

internal class DefaultArgsMarker(marker: DefaultConstructorMarker?)
