/*
 * Empty abstract base class that gives subclasses no fields or methods.
 */
package app.core;

public abstract class BaseEntity {}
