/*
 * Plain holder of two mutable int values, with no methods of its own.
 */
package app.core;

public class IntPair implements IntValueHolder {
    public int firstValue;
    public int secondValue;
}
