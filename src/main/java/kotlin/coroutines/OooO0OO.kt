package kotlin.coroutines

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless; the constructor only takes the compiler's default-constructor marker.
public class OooO0OO(marker: DefaultConstructorMarker?)
