/*
 * Wraps one TypeMapProvider, fixed by the constructor, so the same object can be handed to code
 * expecting any of the many interfaces listed on the class.
 */
package app.core;

public final class AppContainer implements AdMarker, EmptyMarker4, MarkerInterface22, ComponentMarker, TaggedMarker, EmptyContract, EmptyMarker5, BackPressHandler, MarkerInterfaceD, Marker8, PermissionCallback, MarkerInterface3, MarkerType2, Marker3, PlayerMarker, MarkerInterface9, Marker13, Tagged, MarkerInterfaceA, MarkerType, ToastPresenter, ExtraMarker, Marker7, Marker14, EmptyMarker, ViewListener, Provider2, FocusListener, Marker6, EmptyContractTwo {
    public final TypeMapProvider delegate;

    public AppContainer(TypeMapProvider TypeMapProvider) {
        this.delegate = TypeMapProvider;
    }
}
