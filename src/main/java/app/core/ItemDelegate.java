/*
 * JsonFormat subclass that only passes its config and callable to the parent constructor.
 */
package app.core;

public final class ItemDelegate extends JsonFormat {
    public ItemDelegate(JsonConfig jsonConfig, CallableBase callableBase) {
        super(jsonConfig, callableBase);
    }
}
