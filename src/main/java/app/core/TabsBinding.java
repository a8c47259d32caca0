/*
 * Base type for a data-bound tab screen, holding a tab strip, a ViewPager2 pager, a title text, an
 * icon and two containers. Subclasses pass in the views they find, and these final fields expose
 * them to callers.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final LinearLayout tabContainer;
    public final ImageView iconView;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView tvTitleTabs;

    public TabsBinding(Object obj, View root, LinearLayout tabContainer, ImageView iconView, ConstraintLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager, TextView tvTitleTabs) {
        // The 0 is the local field count, so this binding observes no fields itself.
        super(obj, root, 0);
        this.tabContainer = tabContainer;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tvTitleTabs = tvTitleTabs;
    }
}
