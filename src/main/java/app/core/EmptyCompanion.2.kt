package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state; the marker parameter is neither stored nor read.
 */
class EmptyCompanion(marker: DefaultConstructorMarker?)
