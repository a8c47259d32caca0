/*
 * A single shared instance of CommonUtils that adds no members of its own.
 */
package app.core

object DefaultPlaceholder : CommonUtils()
