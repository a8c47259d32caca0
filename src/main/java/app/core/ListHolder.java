/*
 * Pairs a new empty ArrayList, created for each instance, with the TrimPathContent passed in.
 */
package app.core;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList items;
    public final TrimPathContent callback;

    public ListHolder(TrimPathContent callback) {
        this.items = new ArrayList();
        this.callback = callback;
    }
}
