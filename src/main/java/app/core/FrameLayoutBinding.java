/*
 * Abstract data-binding base holding one FrameLayout container; the root goes to ViewDataBinding
 * with zero tracked local fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding
{
	public final FrameLayout container;
	
	public FrameLayoutBinding(
		Object bindingComponent,
		View root,
		FrameLayout container_l)
	{
		super(bindingComponent, root, 0);
		container = container_l;
	}
	
}
