/*
 * Fills the combined path of its sibling path providers with a linear or radial gradient, driven
 * by keyframe animations owned by the layer. The constructor creates the color, opacity,
 * start-point, end-point and optional blur animations, registers itself as their update listener
 * and adds them to the layer so their progress advances. Each update calls perform, which
 * invalidates the drawable. drawShape then rebuilds the path, looks up a shader by a
 * progress-based cache key or builds and caches a new one, and applies color filter, blur and
 * opacity. dispatchValue swaps in value callbacks at runtime and clears the shader caches whenever
 * the colors are overridden.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements ShapeRenderer, Action, CombinedListener {
    /**
     * Linear and radial shaders are cached separately under the key from getCacheKey, so a frame
     * whose rounded progress was seen before reuses its shader.
     */
    public final LongSparseArray linearCache = new LongSparseArray<>();
    public final LongSparseArray radialCache = new LongSparseArray<>();

    public final Path path = new Path();
    public final AlphaPaint paint = new AlphaPaint(1, 0);
    public final RectF bounds = new RectF();
    public final ArrayList<PathProvider> contents = new ArrayList<>();
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;

    public final IntegerKeyframeAnimation opacity;
    public final PointKeyframeAnimation colors;
    public final PointKeyframeAnimation startPoint;
    public final PointKeyframeAnimation endPoint;
    public final GradientType gradientType;

    /**
     * Number of buckets animation progress is rounded into for cache keys; see the constructor for
     * how it is derived.
     */
    public final int cacheSteps;

    public final com.airbnb.lottie.LottieDrawable drawable;
    public BaseKeyframeAnimation blurRadius;

    /**
     * Blur radius used in the previous draw, so a new BlurMaskFilter is only made when the radius
     * changes.
     */
    public float lastBlurRadius = 0.0f;

    public GradientFillContent(com.airbnb.lottie.LottieDrawable drawable, LottieContext lottieContext, BaseLayer layer, GradientFillData data) {
        this.layer = layer;
        this.name = data.name;
        this.hidden = data.hidden;
        this.drawable = drawable;
        this.gradientType = data.gradientType;
        this.path.setFillType(data.fillType);
        // Duration divided by 32 and truncated, e.g. a duration of 1000 gives 31 steps; a duration
        // under 32 gives 0, which makes every cache key 17.
        this.cacheSteps = (int) (lottieContext.getDuration() / 32f);

        // The color animation is built from data.startPoint, opacity from data.endPoint, the start
        // point from data.highlightLength and the end point from data.highlightAngle; each cast
        // must match the animation type that field produces.
        BaseKeyframeAnimation colorAnimation = data.startPoint.createAnimation();
        this.colors = (PointKeyframeAnimation) colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        BaseKeyframeAnimation opacityAnimation = data.endPoint.createAnimation();
        this.opacity = (IntegerKeyframeAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);

        BaseKeyframeAnimation startPointAnimation = data.highlightLength.createAnimation();
        this.startPoint = (PointKeyframeAnimation) startPointAnimation;
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);

        BaseKeyframeAnimation endPointAnimation = data.highlightAngle.createAnimation();
        this.endPoint = (PointKeyframeAnimation) endPointAnimation;
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);

        // A blur animation exists only when the layer carries a blur effect; otherwise blurRadius
        // stays null until dispatchValue installs one.
        if (layer.getBlurEffect() != null) {
            this.blurRadius = ((FieldSpec) layer.getBlurEffect().blurriness).createAnimation();
            blurRadius.addUpdateListener(this);
            layer.addAnimation(this.blurRadius);
        }
    }

    @Override
    public final void perform() {
        // Any registered animation changing value leads here, asking the drawable to redraw.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only the later contents are scanned, and only PathProvider entries are kept; repeated
        // calls append to the list rather than replace it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Listener3 content = (Listener3) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GeometryPathUtils.appendMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawingCallback save) {
        // Hidden fills draw nothing and skip all shader and paint work.
        if (hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieHolder.asyncUpdates;

        path.reset();
        // The path is rebuilt from scratch each draw, with every provider's path transformed by
        // parentMatrix.
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathProvider) contents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(bounds, false);

        GradientType gradientType = this.gradientType;
        BaseKeyframeAnimation colors = this.colors;
        BaseKeyframeAnimation endPoint = this.endPoint;
        BaseKeyframeAnimation startPoint = this.startPoint;
        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            long key = getCacheKey();
            shader = (LinearGradient) this.linearCache.get(key);
            if (shader == null) {
                PointF startPointValue = (PointF) startPoint.getValue();
                PointF endPointValue = (PointF) endPoint.getValue();
                GradientValue gradientColor = (GradientValue) colors.getValue();
                int[] colors2 = resolveColors(gradientColor.colors);
                float[] positions2;
                // Android gradients need at least two colors, so a single color is doubled and
                // spread over positions 0 and 1 to fill solidly.
                if (colors2.length < 2) {
                    colors2 = new int[]{colors2[0], colors2[0]};
                    positions2 = new float[]{0f, 1f};
                } else {
                    positions2 = gradientColor.positions;
                }

                shader = new LinearGradient(
                        startPointValue.x, startPointValue.y,
                        endPointValue.x, endPointValue.y,
                        colors2, positions2,
                        Shader.TileMode.CLAMP);
                linearCache.put(key, shader);
            }
        } else {
            long key = getCacheKey();
            shader = (RadialGradient) this.radialCache.get(key);
            if (shader == null) {
                PointF startPointValue = (PointF) startPoint.getValue();
                PointF endPointValue = (PointF) endPoint.getValue();
                GradientValue gradientColor = (GradientValue) colors.getValue();
                int[] colors2 = resolveColors(gradientColor.colors);
                float[] positions2;
                if (colors2.length < 2) {
                    colors2 = new int[]{colors2[0], colors2[0]};
                    positions2 = new float[]{0f, 1f};
                } else {
                    positions2 = gradientColor.positions;
                }

                float x0 = startPointValue.x;
                float y0 = startPointValue.y;
                float dx = endPointValue.x - x0;
                float dy = endPointValue.y - y0;
                // The radius is the distance from start to end point, e.g. start (0,0) and end
                // (3,4) give 5.
                float radius = (float) Math.hypot(dx, dy);
                // RadialGradient rejects a radius that is not positive, so coincident points fall
                // back to a tiny radius.
                if (radius <= 0f) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(
                        x0, y0, radius,
                        colors2, positions2,
                        Shader.TileMode.CLAMP);
                radialCache.put(key, shader);
            }
        }
        // The cached shader is reused across frames, so its local matrix is reset to the current
        // parentMatrix on every draw.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        // The color filter is only set when a callback was installed through dispatchValue.
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }

        if (blurRadius != null) {
            float blurRadiusValue = (Float) blurRadius.getValue();
            // A radius of 0 removes blur entirely; any other radius is compared with the last one
            // so an unchanged radius keeps the existing filter.
            if (blurRadiusValue == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadiusValue != lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(blurRadiusValue, BlurMaskFilter.Blur.NORMAL));
            }
            lastBlurRadius = blurRadiusValue;
        }

        // Opacity is a 0–100 value scaled against the parent alpha, e.g. parentAlpha 255 and
        // opacity 50 give (int) 127.5 = 127 before clampByte.
        float opacityValue = ((Integer) opacity.getValue()).intValue() / 100f;
        int alpha = GeometryPathUtils.clampByte((int) (parentAlpha * opacityValue));
        paint.setAlpha(alpha);

        // The callback gets opacity alone scaled to 0–255, without the parent alpha that the paint
        // itself received.
        if (save != null) {
            save.applyWithAlpha((int) (opacityValue * 255f), paint);
        }

        canvas.drawPath(path, paint);
        AsyncUpdates asyncUpdates2 = LottieHolder.asyncUpdates;
    }

    @Override
    public final void mapBounds(RectF incomingBounds, Matrix boundsMatrix, boolean applyStrokePadding) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathProvider) contents.get(i)).getPath(), boundsMatrix);
        }
        path.computeBounds(incomingBounds, false);
        // Each side is pushed out by one pixel, e.g. left 10 and right 20 become 9 and 21.
        incomingBounds.set(
                incomingBounds.left - 1f,
                incomingBounds.top - 1f,
                incomingBounds.right + 1f,
                incomingBounds.bottom + 1f);
    }

    /**
     * Optional color filter animation installed by dispatchValue; null means no filter is applied.
     */
    public ValueAnimation colorFilter;

    @Override
    public final void dispatchValue(LottieValue lottieValue, Object callbackValue) {
        PointF pointF = PropertyKeys.TEMP_POINT_A;
        // Keys are compared by identity; Integer.valueOf(4) is a cached instance, so this matches
        // only when the caller passes that same boxed 4, such as an autoboxed literal.
        if (callbackValue == Integer.valueOf(4)) {
            opacity.setValueCallback(lottieValue);
        } else if (callbackValue == PropertyKeys.COLOR_FILTER) {
            // The previous filter animation is taken off the layer before replacement so it no
            // longer drives updates.
            if (colorFilter != null) {
                layer.removeAnimation(colorFilter);
            }

            if (lottieValue == null) {
                colorFilter = null;
            } else {
                colorFilter = new ValueAnimation(lottieValue, null);
                colorFilter.addUpdateListener(this);
                layer.addAnimation(colorFilter);
            }
        } else if (callbackValue == PropertyKeys.EMPTY_INTEGER_ARRAY) {
            if (colorsOverride != null) {
                layer.removeAnimation(colorsOverride);
            }

            if (lottieValue == null) {
                colorsOverride = null;
                // Cached shaders were built from the old colors, so both caches are cleared
                // whether the override is set or removed.
                linearCache.clear();
                radialCache.clear();
            } else {
                linearCache.clear();
                radialCache.clear();
                colorsOverride = new ValueAnimation(lottieValue, null);
                colorsOverride.addUpdateListener(this);
                layer.addAnimation(colorsOverride);
            }
        } else if (callbackValue == PropertyKeys.FLOAT_0) {
            // An existing blur animation just gets the new callback; otherwise a value animation
            // is created and registered like the others.
            if (blurRadius != null) {
                blurRadius.setValueCallback(lottieValue);
            } else {
                blurRadius = new ValueAnimation(lottieValue, null);
                blurRadius.addUpdateListener(this);
                layer.addAnimation(blurRadius);
            }
        }
    }

    /**
     * When set, its Integer array replaces the gradient's own colors in resolveColors.
     */
    public ValueAnimation colorsOverride;

    /**
     * Returns the input unchanged when there is no override. With equal lengths the override is
     * written into the passed array in place; otherwise a new array of the override's length is
     * returned, e.g. 3 input colors and a 2-color override give a new int[2].
     */
    public final int[] resolveColors(int[] colorsInput) {
        if (colorsOverride != null) {
            Integer[] colorsOverrideValue = (Integer[]) colorsOverride.getValue();
            if (colorsInput.length == colorsOverrideValue.length) {
                for (int i = 0; i < colorsInput.length; i++) {
                    colorsInput[i] = colorsOverrideValue[i].intValue();
                }
            } else {
                colorsInput = new int[colorsOverrideValue.length];
                for (int i = 0; i < colorsOverrideValue.length; i++) {
                    colorsInput[i] = colorsOverrideValue[i].intValue();
                }
            }
        }
        return colorsInput;
    }

    public final int getCacheKey() {
        // Progress is bucketed into cacheSteps, e.g. 31 steps and progress 0.5 give round(15.5) =
        // 16.
        int startPointProgress = Math.round(startPoint.progress * cacheSteps);
        int endPointProgress = Math.round(endPoint.progress * cacheSteps);
        int colorProgress = Math.round(colors.progress * cacheSteps);
        // Starting at 17, each nonzero bucket multiplies the hash by 31 times itself, e.g. start
        // 16, end 0 and color 31 give 17·31·16 = 8432, then 8432·31·31 = 8103152; zero buckets
        // leave it untouched.
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    @Override
    public final String getName() {
        return name;
    }
}
