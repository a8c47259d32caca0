/*
 * BaseState subclass whose constructors both pass 0 to BaseState.
 */
package app.core;

public final class DefaultState extends BaseState
{
	public DefaultState()
	{
		super(0);
	}
	
	/**
	 * The argument i is ignored.
	 */
	public DefaultState(int i)
	{
		super(0);
	}
}
