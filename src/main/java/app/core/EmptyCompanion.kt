/*
 * Holds no state; its constructor takes only an unused marker parameter.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCompanion(marker: DefaultConstructorMarker?)
