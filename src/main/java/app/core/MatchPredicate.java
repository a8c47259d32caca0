/*
 * Declares a single boolean test over a SecondaryMarkerInterface and two ints, so it can be
 * implemented by a lambda.
 */
package app.core;

public interface MatchPredicate {
    boolean matches(SecondaryMarkerInterface arg1, int arg2, int arg3);
}
