/*
 * Runnable that passes a stored f1 instance to one of three static f1 methods chosen by
 * switch_field: 0 runs OooO0oO, 1 runs OooO0O0, and any other value OooO0OO.
 */
package app.core;

import com.applovin.impl.f1;

public final class SwitchRunnable implements Runnable
{
	public final int switch_field;
	public final f1 finish_runnable;
	
	public SwitchRunnable(
		f1 finish_runnable_l,
		int _switch_field)
	{
		switch_field = _switch_field;
		finish_runnable = finish_runnable_l;
	}
	
	@Override
	public final void run()
	{
		switch(this.switch_field)
		{
			case 0:
				f1.OooO0oO(finish_runnable);
				break;
			case 1:
				f1.OooO0O0(finish_runnable);
				break;
			default:
				f1.OooO0OO(finish_runnable);
				break;
		}
	}
}
