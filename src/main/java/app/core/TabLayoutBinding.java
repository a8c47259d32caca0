/*
 * Abstract data-binding base that holds the views of a tabbed screen, including a TabLayout, a
 * ViewPager2, dividers and containers, for subclasses to use. The constructor only stores the
 * views it receives, and it tracks no observable fields.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final View consent;
    public final ConstraintLayout constraintContainer;
    public final View divider;
    public final TabLayout tabs;
    public final View topDivider;
    public final ViewPager2 viewPager;
    
    public TabLayoutBinding(Object o, final View view, final LinearLayout container, final View consent, final ConstraintLayout constraintContainer, final View divider, final TabLayout tabs, final View topDivider, final ViewPager2 viewPager) {
        // 0 is the number of observable local fields, so no field listeners are set up.
        super(o, view, 0);
        this.container = container;
        this.consent = consent;
        this.constraintContainer = constraintContainer;
        this.divider = divider;
        this.tabs = tabs;
        this.topDivider = topDivider;
        this.viewPager = viewPager;
    }
}
