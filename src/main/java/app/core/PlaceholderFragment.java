/*
 * Empty subclass of BooleanViewModel that adds no fields or behavior.
 */
package app.core;

public final class PlaceholderFragment extends BooleanViewModel {
}
