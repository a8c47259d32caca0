/*
 * Description of a gradient-stroked shape: gradient type, start and end points, highlight length
 * and angle, color stops, line cap and join, miter limit, dash pattern and offset, and a hidden
 * flag. All fields are set once in the constructor and never change. createAnimation turns this
 * description into the runtime content object bound to a specific drawable and layer.
 */
package app.core;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import java.util.ArrayList;
import java.util.List;

public final class GradientStrokeContent implements AnimationFactory {
    public final ShapeStroke$LineCapType capType;
    public final ValueGroupAnimatorController colorStops;
    public final float miterLimit;
    public final String name;
    public final ValueProviderFactory startPoint;
    public final ValueProviderFactory endPoint;
    public final boolean hidden;
    public final GradientType gradientType;
    public final ShapeStroke$LineJoinType joinType;
    /**
     * Holds the list passed to the constructor itself, so later changes to that list are visible
     * here.
     */
    public final List dashPattern;
    /**
     * Animated offset into the dash pattern.
     */
    public final ValueGroupAnimatorController dashOffset;
    /**
     * Only meaningful together with highlightAngle for gradient types that use a highlight.
     */
    public final ValueProviderFactory highlightLength;
    public final ValueProviderFactory highlightAngle;

    /**
     * Parameters are stored as given with no null or range checks, so callers must supply values
     * valid for the chosen gradient type.
     */
    public GradientStrokeContent(String str, GradientType gradientType2, ValueProviderFactory startPoint2, ValueProviderFactory endPoint2, ValueProviderFactory highlightLength2, ValueProviderFactory highlightAngle2, ValueGroupAnimatorController colorStops2, ShapeStroke$LineCapType capType2, ShapeStroke$LineJoinType joinType2, float miterLimit2, ArrayList arrayList, ValueGroupAnimatorController dashOffset2, boolean hidden2) {
        this.name = str;
        this.gradientType = gradientType2;
        this.startPoint = startPoint2;
        this.endPoint = endPoint2;
        this.highlightLength = highlightLength2;
        this.highlightAngle = highlightAngle2;
        this.colorStops = colorStops2;
        this.capType = capType2;
        this.joinType = joinType2;
        this.miterLimit = miterLimit2;
        this.dashPattern = arrayList;
        this.dashOffset = dashOffset2;
        this.hidden = hidden2;
    }

    @Override
    public final ListMerger createAnimation(LottieDrawable lottieDrawable, AnimationContext animationContext, CompositeLayer compositeLayer) {
        // Returns a new content object on each call, so each layer that uses this description gets
        // its own animated state.
        return new GradientFillContent2(lottieDrawable, compositeLayer, this);
    }
}
