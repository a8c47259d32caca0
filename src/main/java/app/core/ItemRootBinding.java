/*
 * View binding for a ConstraintLayout root with seven switch item bindings and an image view. Only
 * the root and the first item are kept, and getRoot returns the root layout.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRootBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final SwitchItemBinding firstItem;

    public ItemRootBinding(ConstraintLayout rootLayout, SwitchItemBinding firstItem, SwitchItemBinding secondItem, SwitchItemBinding thirdItem, SwitchItemBinding fourthItem, SwitchItemBinding fifthItem, SwitchItemBinding sixthItem, SwitchItemBinding seventhItem, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
