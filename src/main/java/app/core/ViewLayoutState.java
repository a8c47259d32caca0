/*
 * Mutable holder of one view's layout data: an index, edges, size, a Rect, visibility, three state
 * flags and three optional Integers. The only constructor sets the index from the unboxed
 * argument, so a null Integer throws NullPointerException.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

public final class ViewLayoutState {

    public final Rect rect = new Rect();
    /**
     * The constructor always overwrites this -1.
     */
    public int index = -1;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public boolean isFocused;
    /**
     * A new state counts as hidden until set.
     */
    public int visibility = View.GONE;
    public boolean isSelected;
    public boolean isHovered;
    public boolean isEnabled;
    public Integer primaryValue;
    public Integer secondaryValue;
    public Integer tertiaryValue;

    public ViewLayoutState(Integer num) {
        int intValue = num.intValue();
        this.isSelected = false;
        this.isHovered = false;
        this.isEnabled = false;
        this.index = intValue;
        this.primaryValue = null;
        this.secondaryValue = null;
        this.tertiaryValue = null;
    }
}
