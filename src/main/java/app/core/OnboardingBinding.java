/*
 * Abstract data-binding class that holds typed references to one layout's views. These are a
 * ViewPager2 and its page indicator, an image, three linear layouts, a constraint container and
 * four nested image-text bindings. A subclass supplies every view through the constructor, and
 * each one is stored once in a final field.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final LinearLayout layoutContent;
    public final ImageView imageView;
    public final PageIndicatorView pageIndicator;
    public final ImageTextBinding includeOne;
    public final ImageTextBinding includeTwo;
    public final ImageTextBinding includeThree;
    public final ImageTextBinding includeFour;

    public final ConstraintLayout clContainer;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final ViewPager2 viewPager;

    public OnboardingBinding(Object bindingComponent, View view, LinearLayout layoutContent, ImageView imageView, PageIndicatorView pageIndicatorView,
                             ImageTextBinding imageTextBinding, ImageTextBinding imageTextBinding2,
                             ImageTextBinding imageTextBinding3, ImageTextBinding imageTextBinding4,
                             ConstraintLayout clContainer, LinearLayout layoutFirst, LinearLayout layoutSecond,
                             ViewPager2 viewPager2) {
        // The 4 tells ViewDataBinding how many local observable fields to track, which sizes its
        // listener slots. Subclasses therefore have slots 0 to 3 available for registering field
        // listeners.
        super(bindingComponent, view, 4);
        this.layoutContent = layoutContent;
        this.imageView = imageView;
        this.pageIndicator = pageIndicatorView;
        this.includeOne = imageTextBinding;
        this.includeTwo = imageTextBinding2;
        this.includeThree = imageTextBinding3;
        this.includeFour = imageTextBinding4;

        this.clContainer = clContainer;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.viewPager = viewPager2;
    }
}
