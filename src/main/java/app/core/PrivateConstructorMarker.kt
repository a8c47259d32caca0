/*
 * A class whose single constructor takes a nullable DefaultConstructorMarker and ignores it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateConstructorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
