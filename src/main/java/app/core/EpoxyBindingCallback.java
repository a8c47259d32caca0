/*
 * Callback that binds an Epoxy model to a binding object at a given position.
 */
package app.core;

public interface EpoxyBindingCallback {
  void bindModel(com.airbnb.epoxy.EpoxyModel holder, Object dataBinding, int dataBindingPosition);
}
