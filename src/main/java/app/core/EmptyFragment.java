/*
 * Subclass of BooleanViewModel that adds no members of its own.
 */
package app.core;

public final class EmptyFragment extends BooleanViewModel {
}
