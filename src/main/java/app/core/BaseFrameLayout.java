package app.core;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout{
	/**
	 * Subclasses get no Context from this constructor.
	 */
	protected BaseFrameLayout() {
		super(null);
	}
}
