package app.core;

// Always passes 0 to the superclass constructor, whatever argument is given.
public class DefaultException extends kotlin.text.OooO0OO {
    public DefaultException() {
        super(0);
    }

    /**
     * The value is ignored, so DefaultException(5) is built the same way as DefaultException().
     */
    public DefaultException(int value) {
        super(0);
    }
}
