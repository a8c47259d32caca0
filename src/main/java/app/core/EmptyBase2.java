/*
 * Abstract and memberless, so it can only be used through subclasses.
 */
package app.core;

public abstract class EmptyBase2 {
}
