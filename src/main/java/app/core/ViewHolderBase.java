/*
 * Empty abstract base type with no fields or methods. It cannot be instantiated directly.
 */
package app.core;

public abstract class ViewHolderBase {}
