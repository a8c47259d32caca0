/*
 * Empty class whose constructor takes only an unused marker parameter.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class StubCompanion(marker: DefaultConstructorMarker?)
