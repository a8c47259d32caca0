/*
 * Immutable description of a Lottie gradient fill, holding its gradient type, fill rule, start and
 * end point factories, highlight settings and hidden flag. As an AnimationFactory it builds a
 * GradientFillContent for a given drawable, context and layer, passing itself as the data.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillData implements AnimationFactory {
    
    public final String name;
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final ValueProviderFactory startPoint;
    public final ValueProviderFactory endPoint;
    public final ValueProviderFactory highlightAngle;
    public final ValueProviderFactory highlightLength;
    public final boolean hidden;

    /**
     * The sixth argument is the highlight length and the seventh the highlight angle, the reverse
     * of the field order, so callers must pass them in this order.
     */
    public GradientFillData(String name, GradientType gradientType, Path.FillType fillType, ValueProviderFactory startPoint, ValueProviderFactory endPoint, ValueProviderFactory highlightLength, ValueProviderFactory highlightAngle, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.highlightAngle = highlightAngle;
        this.highlightLength = highlightLength;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final ListChangeListener createAnimation(com.airbnb.lottie.OooO0O0 drawable, LottieContext lottieContext, BaseLayer layer) {
        return new GradientFillContent(drawable, lottieContext, layer, this);
    }
    
}
