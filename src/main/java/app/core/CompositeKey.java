/*
 * Key object whose equality and hash depend only on code, label and name. items and weight are
 * carried along but ignored, so two keys that differ only in those fields are equal and hash
 * alike.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeKey {
    public final List items;
    public final char code;
    public final double weight;
    public final String name;
    public final String label;

    public CompositeKey(ArrayList where, char applicableTag, double power,
                        String appId, String appCode) {
        this.items = where;
        this.code = applicableTag;
        this.weight = power;
        this.name = appId;
        this.label = appCode;
    }

    /**
     * name must be non-null here, because its hashCode is called directly; label is passed on to
     * unnamed.StringUtils.combineStringHash instead.
     */
    public static int computeHash(char code, String label, String name) {
        return unnamed.StringUtils.combineStringHash(code * 31, 31, label) + name.hashCode();
    }

    @Override
    public int hashCode() {
        return computeHash(this.code, this.label, this.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        return this.code == other.code
                && Objects.equals(this.label, other.label)
                && Objects.equals(this.name, other.name);
    }
}
