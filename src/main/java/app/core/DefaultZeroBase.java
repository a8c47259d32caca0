/*
 * Both constructors call the superclass with 0, so the int parameter has no effect.
 */
package app.core;

public class DefaultZeroBase extends ZeroInitBase {
    public DefaultZeroBase() {
        super(0);
    }

    public DefaultZeroBase(int i) {
        super(0);
    }
}
