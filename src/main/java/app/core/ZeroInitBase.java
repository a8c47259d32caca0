/*
 * Both constructors pass 0 to ZeroArgBase, so the int argument is ignored.
 */
package app.core;

public class ZeroInitBase extends ZeroArgBase {
    public ZeroInitBase(int ignored) {
        super(0);
    }

    public ZeroInitBase() {
        super(0);
    }
}
