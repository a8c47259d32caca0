/*
 * Records once, at class load, whether java.lang.ClassValue can be loaded on the running platform.
 */
package app.core;

public abstract class ClassValueSupport
{
	public static final boolean hasClassValue;
	
	public ClassValueSupport()
	{
	}
	
	static
	{
		boolean available = false;
		// Any Throwable, including linkage errors, leaves the flag false.
		try
		{
			Class.forName("java.lang.ClassValue");
			available = true;
		}
		catch(Throwable ignored)
		{
		}
		hasClassValue = available;
	}
}
