/*
 * Holds three mutable static booleans, each false until some code assigns it.
 */
package app.core;

public abstract class FeatureFlags {

    public static boolean flagFirst;
    public static boolean flagSecond;
    public static boolean flagThird;
}
