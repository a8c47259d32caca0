/*
 * View binding that holds a ConstraintLayout and a TextView. getRoot returns the ConstraintLayout
 * as the binding's top-level view.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ContainerViewBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
