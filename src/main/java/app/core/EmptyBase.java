/*
 * Abstract class with no members; subtypes share only the type itself.
 */
package app.core;

public abstract class EmptyBase {
}
