/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker and keeps no
 * field.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(
    marker: DefaultConstructorMarker?,
)
