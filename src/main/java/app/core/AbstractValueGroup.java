/*
 * Holds a list of keyframe values and exposes it through StateSource. The group counts as enabled
 * when the list has nothing to animate, and toString prints the entries.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractValueGroup implements StateSource {
    public final List values;

    public AbstractValueGroup(List list) {
        this.values = list;
    }

    @Override
    public final boolean isEnabled() {
        List list = this.values;
        // True for an empty list or exactly one constant entry. Two entries give false even when
        // both are constant. The first element must be a KeyframeValue, or the cast throws.
        return list.isEmpty() || (list.size() == 1 && ((KeyframeValue) list.get(0)).isConstant());
    }

    @Override
    public final List getEntries() {
        return this.values;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List list = this.values;
        // An empty list yields an empty string, not "values=[]".
        if (!list.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(list.toArray()));
        }
        return sb.toString();
    }
}
