package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Abstract base whose constructor only takes the synthetic default-arguments marker.
 */
abstract class DefaultArgsBase(marker: DefaultConstructorMarker?)
