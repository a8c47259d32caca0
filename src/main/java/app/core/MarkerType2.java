/*
 * Empty interface with no methods, usable as a type tag.
 */
package app.core;

public interface MarkerType2 {
}
