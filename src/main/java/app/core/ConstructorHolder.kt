/*
 * Declares a class whose only constructor takes a nullable marker argument and keeps nothing from
 * it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

public class ConstructorHolder(marker: DefaultConstructorMarker?)
