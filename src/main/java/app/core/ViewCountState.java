/*
 * Mutable IntPair subtype adding one integer count field.
 */
package app.core;

public final class ViewCountState extends IntPair {
    public int count;
}
