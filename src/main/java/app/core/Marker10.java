/*
 * Empty interface whose only effect is the type it adds to implementers.
 */
package app.core;

public interface Marker10 {
}
