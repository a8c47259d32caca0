package app.core;

/**
 * Every instance starts from the same base state, whichever constructor is used.
 */
public class FallbackBase extends CoroutineUtils {

    public FallbackBase() {
        super(0);
    }

    // The argument is ignored; the base is always built with 0.
    public FallbackBase(int ignored) {
        super(0);
    }
}
