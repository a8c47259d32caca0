/*
 * Declares an empty class whose constructor takes a nullable marker argument and ignores it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker2(marker: DefaultConstructorMarker?)
