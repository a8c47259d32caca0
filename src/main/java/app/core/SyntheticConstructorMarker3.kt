/*
 * Declares an empty internal class whose constructor takes a nullable DefaultConstructorMarker.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
internal class SyntheticConstructorMarker3(marker: DefaultConstructorMarker?)
