/*
 * Animated solid fill for a vector shape layer. The constructor pulls color, opacity and optional
 * blur keyframe animations from the fill spec. It registers them on the owning layer and
 * subscribes to their updates, so any change calls perform and redraws the drawable. mergeLists
 * gathers the path-producing siblings whose combined path drawShape paints. mapBounds measures
 * that same combined path. dispatchValue lets callers replace the color, opacity, color filter or
 * blur sources with value callbacks at runtime.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements ShapeRenderer, Action, CombinedListener {
    public final IntKeyframeAnimation colorAnimation;
    public ColorFilterAnimation colorFilterAnimation;
    public final IntKeyframeAnimation opacityAnimation;
    public final Path path = new Path();
    public final AlphaPaint paint = new AlphaPaint(1, 0);
    public final CompositeLayer layer;
    /**
     * Filled only by mergeLists, in the order received; both drawShape and mapBounds concatenate
     * these paths in that order.
     */
    public final ArrayList pathContents = new ArrayList();
    public final String name;
    public final LottieDrawable lottieDrawable;
    public BlurKeyframes blurAnimation;
    /**
     * Last blur radius applied to the paint, kept so an unchanged radius does not rebuild or
     * reassign the mask filter each frame.
     */
    public float previousBlurRadius;
    public final boolean hidden;

    public FillContent(LottieDrawable lottieDrawable, CompositeLayer layer, FillSpec fillSpec) {
        this.layer = layer;
        this.name = fillSpec.name;
        this.hidden = fillSpec.hidden;
        this.lottieDrawable = lottieDrawable;
        // The blur animation comes from the layer's effect holder, not the fill spec, so it is
        // wired up even when color or opacity is absent.
        if (layer.getEffectHolder() != null) {
            BlurKeyframes blurKeyframes = ((ValueGroupAnimatorController) layer.getEffectHolder().controller).getOptions();
            this.blurAnimation = blurKeyframes;
            blurKeyframes.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }

        // If either color or opacity is missing, both animations stay null and the path fill type
        // is left at its default.
        if (fillSpec.color == null || fillSpec.opacity == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(fillSpec.fillType);

        IntKeyframeAnimation colorKeyframes = (IntKeyframeAnimation) fillSpec.color.getOptions();
        this.colorAnimation = colorKeyframes;
        colorKeyframes.addUpdateListener(this);
        layer.addAnimation(colorKeyframes);

        IntKeyframeAnimation opacityKeyframes = (IntKeyframeAnimation) fillSpec.opacity.getOptions();
        this.opacityAnimation = opacityKeyframes;
        opacityKeyframes.addUpdateListener(this);
        layer.addAnimation(opacityKeyframes);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void perform() {
        // Called by every animation this fill listens to, so any keyframe update schedules a
        // redraw of the whole drawable.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List list, List list2) {
        // Only the second list is scanned, and only PathProvider entries are kept. Calling this
        // again appends, so entries already present would be added twice.
        for (int i = 0; i < list2.size(); i++) {
            ListMerger shapeContent = (ListMerger) list2.get(i);
            if (shapeContent instanceof PathProvider) {
                this.pathContents.add((PathProvider) shapeContent);
            }
        }
    }

    @Override
    public final void dispatchRangeChange(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        GeometryPathUtils.appendMatchingKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix matrix, int i, ShadowParams shadowParams) {
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieHolder.asyncUpdates;
        IntKeyframeAnimation colorFilterAnimation2 = this.colorAnimation;
        // Evaluates the color at the current keyframe and progress; only its RGB bits are used
        // below.
        int evaluateInt = colorFilterAnimation2.evaluateInt(colorFilterAnimation2.getKeyframe(), colorFilterAnimation2.getProgress());
        float intValue = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        // Opacity is a 0 to 100 percent value scaled by the incoming alpha i. Example: i = 255
        // with opacity 40 gives 255 × 0.4 = 102, which is clamped and shifted into the top byte.
        // The RGB value comes from the evaluated color masked with 0xFFFFFF.
        int clampByte = GeometryPathUtils.clampByte((int) (i * intValue)) << 24 | (evaluateInt & 16777215);
        this.paint.setColor(clampByte);

        ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        BlurKeyframes blurAnimation2 = this.blurAnimation;
        if (blurAnimation2 != null) {
            float floatValue = ((Float) blurAnimation2.getValue()).floatValue();
            // A zero radius removes any blur. A new non-zero radius reuses the layer's cached
            // filter when that layer last built one for the same radius. Otherwise it creates a
            // filter with half the radius, so 10 becomes 5, and caches it on the layer for sibling
            // contents.
            if (floatValue == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (floatValue != this.previousBlurRadius) {
                BlurMaskFilter blurMaskFilter;
                CompositeLayer baseLayer = this.layer;
                if (baseLayer.cachedBlurRadius == floatValue) {
                    blurMaskFilter = baseLayer.cachedBlurFilter;
                } else {
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    baseLayer.cachedBlurRadius = floatValue;
                    baseLayer.cachedBlurFilter = blurMaskFilter;
                }
                this.paint.setMaskFilter(blurMaskFilter);
            }
            // Updated on every frame, including zero, so a radius that goes 5 → 0 → 5 sets the
            // filter again when it returns.
            this.previousBlurRadius = floatValue;
        }
        ShadowParams effectHolder;
        if (shadowParams != null) {
            effectHolder = shadowParams;
            // The shadow alpha uses the same opacity fraction on a 0 to 255 scale; 50 % gives
            // (int) 127.5 = 127.
            effectHolder.applyShadow((int) (255.0f * intValue), this.paint);
        } else {
            this.paint.clearShadowLayer();
        }
        // The path is rebuilt from scratch on each draw with the current matrix, so earlier
        // frames' transforms never accumulate.
        this.path.reset();
        for (int i2 = 0; i2 < this.pathContents.size(); i2++) {
            this.path.addPath(((PathProvider) this.pathContents.get(i2)).getPath(), matrix);
        }
        canvas.drawPath(this.path, this.paint);
        AsyncUpdates asyncUpdates2 = LottieHolder.asyncUpdates;
    }

    @Override
    public final void mapBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Bounds are widened by one pixel on every side around the exact path bounds.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void dispatchValue(KeyframeValueHolder keyframeValueHolder, Object obj) {
        PointF pointF = PropertyKeys.TEMP_POINT_A;
        // Keys are compared by identity. Integer.valueOf returns cached instances for small
        // values, so a boxed 1 or 4 matches here; key 1 feeds the color animation and key 4 the
        // opacity animation.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(keyframeValueHolder);
            return;
        }
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(keyframeValueHolder);
            return;
        }
        ColorFilter colorFilter = PropertyKeys.COLOR_FILTER;
        if (obj == colorFilter) {
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            // The old color-filter animation is removed from the layer before being replaced or
            // cleared, so the layer never drives two of them.
            if (colorFilterAnimation != null) {
                this.layer.removeAnimation(colorFilterAnimation);
            }
            if (keyframeValueHolder == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ColorFilterAnimation colorFilterAnimation2 = new ColorFilterAnimation(keyframeValueHolder, null);
            this.colorFilterAnimation = colorFilterAnimation2;
            colorFilterAnimation2.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (obj == PropertyKeys.FLOAT_17) {
            BlurKeyframes blurKeyframes = this.blurAnimation;
            // An existing blur animation just receives the new callback. Otherwise a
            // callback-driven animation is created and registered, so blur can be enabled on a
            // layer that had no blur effect.
            if (blurKeyframes != null) {
                blurKeyframes.setValueCallback(keyframeValueHolder);
                return;
            }
            ColorFilterAnimation blurCallbackAnimation = new ColorFilterAnimation(keyframeValueHolder, null);
            this.blurAnimation = blurCallbackAnimation;
            blurCallbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
        }
    }
}
