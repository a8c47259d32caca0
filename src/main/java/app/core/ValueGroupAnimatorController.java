/*
 * Value group whose getOptions wraps the inherited values list in a new FloatKeyframes object on
 * every call.
 */
package app.core;

import java.util.List;

public final class ValueGroupAnimatorController extends AbstractValueGroup {
    @Override
    public final FloatKeyframes getOptions() {
        return new FloatKeyframes(this.values);
    }

    public ValueGroupAnimatorController(List list) {
        super(list);
    }
}
