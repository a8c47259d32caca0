/*
 * Same shape: no state, and the marker argument goes unused.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorAccessB(marker: DefaultConstructorMarker?) {
}
