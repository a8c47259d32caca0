/*
 * Presents a regex match's groups as a list of strings that reads the held Matcher on each call
 * rather than copying the groups.
 */
package app.core;

import kotlin.collections.AbstractList;

/**
 * Provides access to the groups of a regex match by index.
 */
public final class MatchGroupList extends AbstractList {
    public final MatcherHolder result;

    public MatchGroupList(MatcherHolder matcherHolder) {
        super();
        this.result = matcherHolder;
    }

    @Override
    public final Object get(int index) {
        String group = this.result.matcher.group(index);
        // A group that took no part in the match comes back as an empty string, not null.
        return group == null ? "" : group;
    }

    @Override
    public int getSize() {
        // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public boolean contains(Object obj) {
        // Every element is a String, so other types are reported absent without scanning the list.
        if (!(obj instanceof String)) {
            return false;
        } else {
            return super.contains((String) obj);
        }
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        } else {
            return super.indexOf((String) obj);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        } else {
            return super.lastIndexOf((String) obj);
        }
    }
}
