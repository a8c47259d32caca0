/*
 * Interface that joins BaseListener and ListChangeListener into one type and adds nothing.
 */
package app.core;

public interface CombinedListener extends BaseListener, ListChangeListener {

}
