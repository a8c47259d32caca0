/*
 * Abstract data-binding base for an action bar layout: it passes the root to ViewDataBinding and
 * keeps the icon, close, title and content views, while subclasses supply the setters for the
 * action, back and close click listeners.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding
{
	public View.OnClickListener actionClickListener;
	public View.OnClickListener backClickListener;
	public View.OnClickListener closeClickListener;
	public final ImageView iconView;
	public final ConstraintLayout contentLayout;
	public final TextView titleView;
	public final ImageView closeView;
	
	/**
	 * Arguments arrive as icon, close, title, content, which is not the field order, so callers
	 * must pass views in this sequence.
	 */
	public ActionBarBinding(
		View root,
		ImageView iconView_l,
		ImageView closeView_l,
		TextView titleView_l,
		ConstraintLayout contentLayout_l,
		Object bindingComponent)
	{
		// The trailing 0 tells ViewDataBinding there are no local observable fields to track.
		super(bindingComponent, root, 0);
		iconView = iconView_l;
		contentLayout = contentLayout_l;
		titleView = titleView_l;
		closeView = closeView_l;
	}
	
	public abstract void setActionClickListener(View.OnClickListener listener);
	
	public abstract void setBackClickListener(View.OnClickListener listener);
	
	public abstract void setCloseClickListener(View.OnClickListener listener);
}
