/*
 * A ConfigBase subclass whose two constructors both pass 0 upward.
 */
package app.core;

public class DefaultConfig extends ConfigBase {
    public DefaultConfig(int i) {
        super(0);
    }

    public DefaultConfig() {
        super(0);
    }
}
