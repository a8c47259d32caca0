/*
 * Declares a class with no members whose constructor takes a nullable DefaultConstructorMarker and
 * keeps nothing.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyConstructorMarker(param: DefaultConstructorMarker?) {
}
