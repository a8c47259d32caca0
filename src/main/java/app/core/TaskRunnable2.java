/*
 * Runnable that hands a stored n4 instance to one of eleven static n4 methods, chosen by
 * case_field when run executes.
 */
package app.core;

import com.applovin.impl.n4;

public final class TaskRunnable2 implements Runnable
{
	public final int case_field;
	public final n4 task;
	
	public TaskRunnable2(
		n4 task_l,
		int _case_field)
	{
		case_field = _case_field;
		task = task_l;
	}
	
	@Override
	public final void run()
	{
		// Codes 0 to 9 each map to their own method; any other value, such as 10 or -1, falls to
		// OooOOOO.
		switch(this.case_field)
		{
			case 0:
				n4.OooOOoo(task);
				break;
			case 1:
				n4.OooO(task);
				break;
			case 2:
				n4.OooOo00(task);
				break;
			case 3:
				n4.OooOO0(task);
				break;
			case 4:
				n4.OooOO0o(task);
				break;
			case 5:
				n4.OooOOO0(task);
				break;
			case 6:
				n4.OooOOO(task);
				break;
			case 7:
				n4.OooO0oo(task);
				break;
			case 8:
				n4.OooOOo(task);
				break;
			case 9:
				n4.OooOO0O(task);
				break;
			default:
				n4.OooOOOO(task);
				break;
		}
	}
}
