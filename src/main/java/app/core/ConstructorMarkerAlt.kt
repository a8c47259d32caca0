package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; the marker argument only selects this constructor.
class ConstructorMarkerAlt(marker: DefaultConstructorMarker?)
