/*
 * Single-method interface receiving an Epoxy controller, so it can be implemented by a lambda.
 */
package app.core;

public interface ItemCallback {

  void onItemBound(com.airbnb.epoxy.EpoxyController model);
}
