/*
 * Abstract subclass that passes its list straight to the parent constructor.
 */
package app.core;

import java.util.List;

public abstract class BaseKeyframes extends BlurKeyframes {
    public BaseKeyframes(List list) {
        super(list);
    }
}
