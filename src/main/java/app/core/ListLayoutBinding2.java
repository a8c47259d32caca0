/*
 * View binding for a list layout whose getRoot returns the ConstraintLayout passed to the
 * constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding2
	implements ViewBinding
{
	public final ConstraintLayout root;
	
	public ListLayoutBinding2(
		ConstraintLayout root_,
		ImageView remotelist_scrollbar,
		RecyclerView recyclerList)
	{
		root = root_;
	}
	
	/**
	 * Returns the same root instance on each call, as ViewBinding expects.
	 */
	@Override
	public final View getRoot()
	{
		return root;
	}
}
