/*
 * An empty abstract base type; subclasses gain only the type itself from it.
 */
package app.core;

public abstract class ViewHolderBase2 {
}
