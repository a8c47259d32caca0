/*
 * Runnable that forwards a stored y1 instance and string to one of two static y1 methods chosen by
 * switch_field: 0 picks OooOO0, any other value OooO0O0.
 */
package app.core;

import com.applovin.impl.y1;

public final class StringRunnable implements Runnable
{
	public final int switch_field;
	public final y1 finish_runnable;
	public final String str;
	
	public StringRunnable(
		y1 finish_runnable_l,
		String str_l,
		int _switch_field)
	{
		switch_field = _switch_field;
		finish_runnable = finish_runnable_l;
		str = str_l;
	}
	
	@Override
	public final void run()
	{
		switch(this.switch_field)
		{
			case 0:
				y1.OooOO0(finish_runnable, str);
				break;
			default:
				y1.OooO0O0(finish_runnable, str);
				break;
		}
	}
}
