/*
 * Holds no state; its one constructor takes a nullable DefaultConstructorMarker and discards it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultArgsMarker2(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
