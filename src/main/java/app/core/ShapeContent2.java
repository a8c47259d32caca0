/*
 * Describes one shape item in one of three kinds, chosen by the constructor used. Kind 0 is built
 * from a StateSource and a value-provider factory, kind 1 from two FieldSpecs and ShapeData, and
 * kind 2 from a trim type and three FieldSpecs. The generic first to fourth fields hold different
 * things for each kind, and createAnimation and toString both switch on kind to pick the matching
 * content class or text.
 */
package app.core;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

public final class ShapeContent2 implements AnimationFactory {
    public final int kind;
    public final Object first;
    public final FieldSpec second;
    public final StateSource third;
    public final Object fourth;
    public final boolean flag;

    public ShapeContent2(String str, FieldSpec fieldSpec, FieldSpec fieldSpec2, ShapeData shapeData, boolean z) {
        this.kind = 1;
        this.first = str;
        this.second = fieldSpec;
        this.third = fieldSpec2;
        this.fourth = shapeData;
        this.flag = z;
    }

    /**
     * For kind 0, the FieldSpec goes into second, the StateSource into third and the factory into
     * fourth.
     */
    public ShapeContent2(String str, StateSource stateSource, ValueProviderFactory providerFactory, FieldSpec fieldSpec, boolean z) {
        this.kind = 0;
        this.first = str;
        this.third = stateSource;
        this.fourth = providerFactory;
        this.second = fieldSpec;
        this.flag = z;
    }

    /**
     * For kind 2, first holds the trim type, and the name string is not kept.
     */
    public ShapeContent2(String str, ShapeTrimPath$Type type, FieldSpec fieldSpec, FieldSpec fieldSpec2, FieldSpec fieldSpec3, boolean z) {
        this.kind = 2;
        this.first = type;
        this.second = fieldSpec;
        this.third = fieldSpec2;
        this.fourth = fieldSpec3;
        this.flag = z;
    }

    @Override
    public final ListChangeListener createAnimation(com.airbnb.lottie.LottieDrawable drawable, LottieContext composition, BaseLayer layer) {
        switch (kind) {
            case 0 -> {
                // Each content class receives this object and reads the fields its kind filled in.
                return new RoundedRectContent(drawable, layer, this);
            }
            case 1 -> {
                return new EllipseContent2(drawable, layer, this);
            }
            default -> {
                // Reached by kind 2; unlike the other two content classes, TrimPathContent gets no
                // drawable.
                return new TrimPathContent(layer, this);
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (kind) {
            case 0 -> {
                // Kind 0 prints third as the position and fourth as the size.
                return "RectangleShape{position=" + this.third + ", size=" + ((StateSource) this.fourth) + "}";
            }
            case 2 -> {
                return "Trim Path: {start: " + this.second + ", end: " + ((FieldSpec) this.third) + ", offset: " + ((FieldSpec) this.fourth) + "}";
            }
            default -> {
                // Kind 1 has no text of its own and uses Object's identity string.
                return super.toString();
            }
        }
    }
}
