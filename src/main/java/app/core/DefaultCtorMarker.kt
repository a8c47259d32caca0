/*
 * Declares a marker type whose private constructor stops outside code from creating instances.
 */
package app.core

public class DefaultCtorMarker private constructor()
