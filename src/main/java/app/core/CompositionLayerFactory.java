/*
 * Lottie animation factory that stores a name, a state source, a value-provider factory and two
 * flags. It builds an EllipseContent from the drawable and the layer and passes itself along, so
 * the content reads those settings from this object.
 */
package app.core;

public final class CompositionLayerFactory implements AnimationFactory {
    public final String name;
    public final StateSource stateSource;
    public final ValueProviderFactory valueProviderFactory;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public CompositionLayerFactory(String str, StateSource stateSource, ValueProviderFactory valueProviderFactory, boolean z, boolean z2) {
        this.name = str;
        this.stateSource = stateSource;
        this.valueProviderFactory = valueProviderFactory;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override
    public final ListMerger createAnimation(com.airbnb.lottie.OooO0O0 lottie, AnimationContext composition, CompositeLayer layer) {
        return new EllipseContent(lottie, layer, this);
    }
}
