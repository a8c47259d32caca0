/*
 * Exception base whose two constructors both pass 0 to the parent; the int argument is ignored.
 */
package app.core;

public class ZeroArgBase extends DefaultException {

    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int i) {
        super(0);
    }
}
