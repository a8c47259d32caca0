/*
 * Builds two ActivityTracker constants from short strings when the class loads.
 */
package app.core;

public abstract class KeyConstants {
	public static final ActivityTracker efKey = ActivityTracker.encodeStrings("ef");
	public static final ActivityTracker tyKey = ActivityTracker.encodeStrings("ty", "v");
}
