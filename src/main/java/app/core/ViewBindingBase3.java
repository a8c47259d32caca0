/*
 * Abstract binding base that exposes a title TextView and a StyledPlayerView, both set once by the
 * constructor, and passes 0 as the local field count to ViewDataBinding.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ViewBindingBase3 extends ViewDataBinding {

	public static final int defaultFlags = 0;

	public final StyledPlayerView contentPlayer;
	public final TextView titleView;

	public ViewBindingBase3(Object component, View root, TextView tv, StyledPlayerView spv) {
		super(component , root , 0);
		this.titleView = tv;
		this.contentPlayer = spv;
	}
}
