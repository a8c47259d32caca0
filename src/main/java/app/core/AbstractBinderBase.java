/*
 * Empty abstract base class with no members, fields or behaviour of its own.
 */
package app.core;

public abstract class AbstractBinderBase {

}
