package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout{
	/**
	 * Subclasses pass the Context that the view is created in.
	 */
	protected BaseFrameLayout(Context context) {
		super(context);
	}
}
