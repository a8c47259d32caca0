/*
 * Holds three mutable int fields with no behaviour, as an IntValueHolder.
 */
package app.core;

public final class IntTriple implements IntValueHolder
{
    public int first;
    public int second;
    public int third;
}
