/*
 * Mutable pair of int indexes, both zero until they are assigned.
 */
package app.core;

public final class IntRangeHolder implements IntValueHolder {
    public int startIndex;
    public int endIndex;
}
