/*
 * A CoroutineBuilder that passes 0 to its superclass whichever constructor is used.
 */
package app.core;

public class DefaultFrame extends CoroutineBuilder {

    public DefaultFrame() {
        super(0);
    }

    public DefaultFrame(int ignored) {
        super(0);
    }
}
