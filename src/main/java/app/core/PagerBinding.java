/*
 * Abstract data-binding base that exposes the layout's ViewPager2 and tells ViewDataBinding it
 * tracks zero observable local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public PagerBinding(Object _bindingComponent, View _root
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
    }

}
