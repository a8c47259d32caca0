/*
 * Abstract data-binding base that holds a text string and passes its local field count straight
 * through.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public String text;

    public TextLayoutBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
