/*
 * Abstract data binding that holds six views of a tabbed pager layout for subclasses to fill: a
 * container, an image, a constraint layout, a tab bar, a text view and a ViewPager2.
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

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView imageView;

  public final ConstraintLayout constraintLayout;

  public final TabLayout tabLayout;

  public final TextView textView;

  public final ViewPager2 viewPager;

  public TabbedPagerBinding(Object _bindingComponent, View _root, LinearLayout containerLayout,
      ImageView imageView, ConstraintLayout constraintLayout, TabLayout tabLayout,
      TextView textView, ViewPager2 viewPager) {
    // Zero observed local fields are passed to the base, so this class tracks no observable data
    // itself.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }
}
