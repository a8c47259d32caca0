/*
 * Holds one BindingEpoxyModel under the Marker2 type, stored as an EpoxyModel.
 */
package app.core;

public final class ViewHolderWrapper implements Marker2 {
    public final com.airbnb.epoxy.EpoxyModel wrapped;

    public ViewHolderWrapper(BindingEpoxyModel wrapped) {
        this.wrapped = wrapped;
    }
}
