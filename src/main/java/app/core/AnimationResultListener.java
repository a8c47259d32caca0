/*
 * Lottie listener that receives a Throwable and responds by loading a raw animation resource into
 * the held view: either end_call_6 or one given by the caller.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.calvofen.flash.call.R;

public final class AnimationResultListener implements LottieListener<Throwable>
{
	/**
	 * 1 marks the one-argument constructor and 0 the one with an explicit resource.
	 */
	public final int switch_field;
	public final LottieAnimationView anim_view;
	public final int anim_rid;
	
	public AnimationResultListener(
		LottieAnimationView anim_view_farg)
	{
		switch_field = 1;
		anim_view = anim_view_farg;
		anim_rid = R.raw.end_call_6;
	}
	
	public AnimationResultListener(
		LottieAnimationView anim_view_farg,
		int anim_rid_farg)
	{
		switch_field = 0;
		anim_view = anim_view_farg;
		anim_rid = anim_rid_farg;
	}
	
	@Override
	public final void onResult(Throwable throwable)
	{
		// The throwable is ignored; both branches call setAnimation with anim_rid on anim_view.
		switch(this.switch_field)
		{
			case 0:
				anim_view
					.setAnimation(anim_rid);
				break;
			default:
				anim_view
					.setAnimation(anim_rid);
				break;
		}
	}
}
