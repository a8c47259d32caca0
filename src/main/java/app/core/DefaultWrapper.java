/*
 * An empty final subclass that adds nothing to BooleanViewModel's behavior.
 */
package app.core;

public final class DefaultWrapper extends BooleanViewModel {

}
