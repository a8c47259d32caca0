/*
 * Declares a class whose only constructor takes a DefaultConstructorMarker.
 */
package app.core

class SyntheticCtorHolder(marker: kotlin.jvm.internal.DefaultConstructorMarker)
