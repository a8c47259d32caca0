/*
 * Final subclass of BooleanViewModel that adds no members.
 */
package app.core;

public final class Placeholder extends BooleanViewModel {
}
