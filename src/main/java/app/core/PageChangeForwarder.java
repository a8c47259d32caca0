/*
 * Page change callback whose onPageSelected only calls the superclass, adding no behavior of its
 * own.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
    }
}
