/*
 * Empty interface with no methods; implementing it adds a type and no behavior.
 */
package app.core;

public interface MarkerInterface5 {
}
