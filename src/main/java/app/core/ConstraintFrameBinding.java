/*
 * Abstract data-binding base for a layout of a ConstraintLayout root holding a FrameLayout
 * container; it passes the root to ViewDataBinding with no tracked fields and stores both views.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFrameBinding extends ViewDataBinding
{
	/**
	 * The constant 0 here, not a layout resource id.
	 */
	public static final int layoutId = 0;
	public final ConstraintLayout rootLayout;
	public final FrameLayout frameContainer;
	
	public ConstraintFrameBinding(
		Object bindingComponent,
		View root,
		ConstraintLayout rootLayout_l,
		FrameLayout frameContainer_l)
	{
		super(bindingComponent, root, 0);
		rootLayout = rootLayout_l;
		frameContainer = frameContainer_l;
	}
	
}
