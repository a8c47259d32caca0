/*
 * Abstract data binding base that keeps an ad wrapper layout and a spacer view as final fields.
 * Both are set once in the constructor, which tracks no observable fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.AdWrapperLayout;

public abstract class AdWrapperBinding extends ViewDataBinding {
    public final AdWrapperLayout adWrapper;
    public final View spacerView;

    public AdWrapperBinding(Object bindingComponent, View view, AdWrapperLayout adWrapperLayout, View view2) {
        super(bindingComponent, view, 0);
        adWrapper = adWrapperLayout;
        spacerView = view2;
    }
}
