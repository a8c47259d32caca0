package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

// Only created through the synthetic constructor; holds no state.
internal class SyntheticCtorHolder2(marker: DefaultConstructorMarker?)
