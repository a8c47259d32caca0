/*
 * Abstract binding base holding a tab screen's views: a linear container, two icons, a content
 * layout, a TabLayout and a ViewPager2. A subclass passes them in and they are stored as final
 * fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View view, LinearLayout container, ImageView firstIcon, ImageView secondIcon, ConstraintLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // Passing 0 registers no observable local fields with the base binding.
        super(bindingComponent, view, 0);
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
