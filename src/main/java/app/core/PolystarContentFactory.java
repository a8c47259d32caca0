/*
 * Immutable description of a Lottie polystar shape: a name, a type, one Texture, six ShapeValue
 * properties and two flags. createAnimation turns it into drawable content.
 */
package app.core;

import com.airbnb.lottie.model.content.PolystarShape$Type;

public final class PolystarContentFactory implements AnimationFactory {
    public final Texture fixed2;

    public final java.lang.String name;

    public final ShapeValue colorInverted;

    public final ShapeValue scale;

    public final ShapeValue borderRadius;

    public final ShapeValue grayscale;

    public final ShapeValue fixedposition;

    public final ShapeValue borderWidth;

    public final PolystarShape$Type type;

    public final boolean useAnchorAsCenter;

    public final boolean quantityVariation;

    /**
     * Values are stored as given, with no null checks. The parameter order differs from the field
     * declaration order, so callers must follow the parameter list.
     */
    public PolystarContentFactory(java.lang.String name, PolystarShape$Type type1, ShapeValue fixedposition, Texture fixed2, ShapeValue grayscale, ShapeValue scale, ShapeValue borderWidth, ShapeValue borderRadius, ShapeValue colorInverted, boolean useAnchorAsCenter, boolean quantityVariation) {
        super();
        this.name = name;
        this.type = type1;
        this.fixedposition = fixedposition;
        this.fixed2 = fixed2;
        this.grayscale = grayscale;
        this.scale = scale;
        this.borderWidth = borderWidth;
        this.borderRadius = borderRadius;
        this.colorInverted = colorInverted;
        this.useAnchorAsCenter = useAnchorAsCenter;
        this.quantityVariation = quantityVariation;
    }

    @Override
    public final AnimationContent createAnimation(com.airbnb.lottie.OooO0O0 lottie, AnimationComposition layer, AnimationLayer state) {
        // Builds a new PolystarShapeContent on every call from the drawable, the AnimationLayer
        // and this description, so no content instance is shared between calls.
        return new PolystarShapeContent(lottie, state, this);
    }
}
