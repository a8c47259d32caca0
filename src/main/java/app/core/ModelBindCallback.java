/*
 * Callback that receives an Epoxy model, its holder and its adapter position.
 */
package app.core;

public interface ModelBindCallback {
    void onModelBound(com.airbnb.epoxy.EpoxyModel model, Object holder, int position);
}
