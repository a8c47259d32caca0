/*
 * Strokes a set of paths for an animated layer drawn by a LottieDrawable. The constructor sets up
 * a stroke Paint and registers the opacity, width, dash and optional blur animations with the
 * layer, listening to each so perform invalidates the drawable on every change. mergeLists sorts
 * the path contents into groups, each tied to an individually applied trim path or to a shared
 * one. drawShape loads the current animated values into the paint and draws each group whole or
 * trimmed by length, mapBounds unions the groups' paths and pads them by the stroke, and
 * dispatchValue installs value callbacks for overridden properties.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent3 implements Action, CombinedListener, ShapeRenderer {
    public final CompositeLayer layer;
    public final LottieDrawable drawable;
    public final AnimationValueEvaluator opacityAnimation;
    public final FloatKeyframes strokeWidthAnimation;
    public final FloatKeyframes dashOffset;
    /**
     * One animation per dash or gap length, in the given order; dashArray receives their clamped
     * values on each draw.
     */
    public final ArrayList dashPatterns;
    public final float[] dashArray;
    /**
     * These measuring and scratch objects are reused on every draw and bounds pass, so no path is
     * allocated per frame.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path combinedPath = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Groups built by mergeLists: each ListSnapshot holds PathProviders plus the trim path that
     * applies to them, which may be null.
     */
    public final ArrayList trimPathContents = new ArrayList();
    public final LayerPaint paint = new LayerPaint(1, 0);
    /**
     * Set only through dispatchValue; null means the paint's color filter is left as it is.
     */
    public ColorFilterAnimation colorFilterCallback;
    public KeyframeValue3 blurAnimation;
    /**
     * Radius used on the previous draw, so the mask filter is only looked up again when the radius
     * changes.
     */
    public float lastBlur = 0.0f;

    public StrokeContent3(LottieDrawable drawable, CompositeLayer layer, Paint.Cap lineCap, Paint.Join lineJoin, float miterLimit, ValueProviderFactory opacity, ValueGroupAnimatorController strokeWidth, List dashPatterns, ValueGroupAnimatorController dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(lineCap);
        paint.setStrokeJoin(lineJoin);
        paint.setStrokeMiter(miterLimit);
        // The opacity animation's value is later read as an Integer percentage from 0 to 100.
        opacityAnimation = (AnimationValueEvaluator) opacity.getOptions();
        strokeWidthAnimation = strokeWidth.getOptions();
        // The dash offset is optional; when it is null, dashes start with a phase of 0.
        if (dashOffset == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = dashOffset.getOptions();
        }
        this.dashPatterns = new ArrayList(dashPatterns.size());
        // The array is sized once, one slot per dash pattern, and refilled on each draw.
        dashArray = new float[dashPatterns.size()];
        for (int i = 0; i < dashPatterns.size(); ++i) {
            this.dashPatterns.add(((ValueGroupAnimatorController) dashPatterns.get(i)).getOptions());
        }
        // Each animation is added to the layer and, below, gets this object as update listener, so
        // any value change reaches perform and invalidates the drawable.
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(strokeWidthAnimation);
        for (int i = 0; i < this.dashPatterns.size(); ++i) {
            layer.addAnimation((KeyframeValue3) this.dashPatterns.get(i));
        }
        FloatKeyframes floatKeyframes = this.dashOffset;
        if (floatKeyframes != null) {
            layer.addAnimation(floatKeyframes);
        }
        opacityAnimation.addUpdateListener(this);
        strokeWidthAnimation.addUpdateListener(this);
        for (int i = 0; i < this.dashPatterns.size(); ++i) {
            ((KeyframeValue3) this.dashPatterns.get(i)).addUpdateListener(this);
        }
        FloatKeyframes dashOffsetAnimation = this.dashOffset;
        if (dashOffsetAnimation != null) {
            dashOffsetAnimation.addUpdateListener(this);
        }
        // Blur exists only when the layer has a blur effect; its animation is wired up the same
        // way as the others.
        if (layer.getBlurEffect() != null) {
            blurAnimation = ((ValueGroupAnimatorController) layer.getBlurEffect().blurriness).getOptions();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
    }

    @Override
    public final void perform() {
        drawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List changes, List all) {
        ListSnapshot current = null;
        TrimPathContent trimPathContentMerge = null;
        // Because the loop runs backwards and keeps overwriting, the individually applied trim
        // with the lowest index in changes ends up as the shared trim.
        for (int i = changes.size() - 1; i >= 0; --i) {
            ListMerger data = (ListMerger) changes.get(i);
            if ((data instanceof TrimPathContent) && ((TrimPathContent) data).trimType == ShapeTrimPath$Type.INDIVIDUALLY) {
                trimPathContentMerge = (TrimPathContent) data;
            }
        }

        if (trimPathContentMerge != null) {
            trimPathContentMerge.addListener(this);
        }

        // Walking from the end, each individual trim closes the open group and starts a new one,
        // and each path joins the open group. For example, [pathA, trimT, pathB] gives a group
        // with the shared trim holding pathB, then a group for trimT holding pathA.
        for (int i = all.size() - 1; i >= 0; --i) {
            ListMerger data = (ListMerger) all.get(i);
            if ((data instanceof TrimPathContent) && ((TrimPathContent) data).trimType == ShapeTrimPath$Type.INDIVIDUALLY) {
                if (current != null) {
                    trimPathContents.add(current);
                }
                current = new ListSnapshot((TrimPathContent) data);
                ((TrimPathContent) data).addListener(this);
            } else if (data instanceof PathProvider) {
                if (current == null) {
                    current = new ListSnapshot(trimPathContentMerge);
                }
                current.items.add((PathProvider) data);
            }
        }

        // The last open group is stored here; with no paths and no trims, no group is added.
        if (current != null) {
            trimPathContents.add(current);
        }
    }

    @Override
    public final void dispatchRangeChange(KeyPath keyPath, int depth, ArrayList keyPathElements, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to GeometryPathUtils, with this object as the content to
        // report.
        GeometryPathUtils.appendMatchingKeyPath(keyPath, depth, keyPathElements, currentPartialKeyPath, this);
    }

    @Override
    public void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams shadowParams) {
        AsyncUpdates drawUpdates = LottieHolder.asyncUpdates;
        // Nothing is drawn when the matrix collapses the shape onto a line.
        float[] dimensionLayerScale = (float[]) AnimationUtils.SEGMENT_POOL.get();
        dimensionLayerScale[0] = 0.0F;
        dimensionLayerScale[1] = 0.0F;
        dimensionLayerScale[2] = 37394.73F;
        dimensionLayerScale[3] = 39575.234F;
        // Two fixed points are mapped, and an equal x or an equal y after mapping means the matrix
        // has no extent on that axis.
        parentMatrix.mapPoints(dimensionLayerScale);
        if (dimensionLayerScale[0] == dimensionLayerScale[2] || dimensionLayerScale[1] == dimensionLayerScale[3]) {
            return;
        }
        // The percentage becomes a fraction; for example, parentAlpha 200 at opacity 50 gives 100
        // before clampByte.
        float opacity = (float) ((Integer) opacityAnimation.getValue()).intValue() / 100F;
        int opacityByte = GeometryPathUtils.clampByte((int) (parentAlpha * opacity));
        paint.setAlpha(opacityByte);
        paint.setStrokeWidth(strokeWidthAnimation.getFloatValue());

        // A width of zero or less strokes nothing, so drawing stops after the alpha is set.
        if (paint.getStrokeWidth() <= 0.0F) {
            return;
        }

        if (!dashPatterns.isEmpty()) {
            for (int i = 0; i < dashPatterns.size(); ++i) {
                dashArray[i] = (float) ((Float) (((KeyframeValue3) dashPatterns.get(i)).getValue()));
                // Even slots are dash lengths, raised to at least 1; odd slots are gaps, raised to
                // at least 0.1, so the values [0, 0] become [1, 0.1].
                if (i % 2 == 0) {
                    if (dashArray[i] < 1.0f) {
                        dashArray[i] = 1.0f;
                    }
                } else if (dashArray[i] < 0.1f) {
                    dashArray[i] = 0.1f;
                }
            }

            FloatKeyframes dashOffsetAnimation = dashOffset;
            // The effect is rebuilt on each draw from the current intervals and offset.
            paint.setPathEffect(new DashPathEffect(dashArray, dashOffsetAnimation == null ? 0.0F : (Float) (dashOffsetAnimation.getValue())));
            AsyncUpdates updates = LottieHolder.asyncUpdates;
        }

        ColorFilterAnimation animation = colorFilterCallback;
        if (animation != null) {
            paint.setColorFilter((ColorFilter) animation.getValue());
        }

        KeyframeValue3 blurAnim = blurAnimation;
        if (blurAnim != null) {
            float blur = (Float) blurAnim.getValue();
            // A radius of zero clears the mask filter; otherwise a filter is only fetched when the
            // radius differs from the last draw.
            if (blur == 0.0F) {
                paint.setMaskFilter(null);
            } else if (blur != lastBlur) {
                // The layer caches one mask filter for the last requested radius.
                BlurMaskFilter maskFilter;
                if (layer.blurMaskFilterRadius == blur) {
                    maskFilter = layer.blurMaskFilter;
                } else {
                    // The filter radius is half the animated value, so 10 becomes 5, and the layer
                    // keeps it for other contents that ask for the same radius.
                    maskFilter = layer.blurMaskFilter = new BlurMaskFilter(blur / 2.0F, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blur;
                }
                paint.setMaskFilter(maskFilter);
            }
            lastBlur = blur;
        }

        if (shadowParams != null) {
            // The shadow alpha uses only this content's opacity scaled to 0 to 255, not
            // parentAlpha.
            shadowParams.applyShadow((int) (opacity * 255.0F), paint);
        }

        // The paths are in layer space, so the parent matrix is applied to the canvas and undone
        // by restore at the end.
        canvas.save();
        canvas.concat(parentMatrix);

        for (int i = 0; i < trimPathContents.size(); ++i) {
            ListSnapshot contentGroup = (ListSnapshot) trimPathContents.get(i);

            TrimPathContent trimPath;
            // Groups with a trim path are cut to the trimmed length; groups without one are drawn
            // as a single combined path.
            if (contentGroup.callback != null) {
                AsyncUpdates updates = LottieHolder.asyncUpdates;
                combinedPath.reset();
                // Items were collected in reverse by mergeLists, so adding them from the end
                // restores their original order.
                int j = contentGroup.items.size() - 1;
                while (j >= 0) {
                    combinedPath.addPath(((PathProvider) contentGroup.items.get(j)).getPath());
                    --j;
                }

                trimPath = contentGroup.callback;
                float startValue = (Float) trimPath.startAnim.getValue();
                // Start and end are percentages and the offset is divided by 360; for example, 25,
                // 75 and 90 give 0.25, 0.75 and 0.25.
                float start = startValue / 100.0F;
                trimPath = contentGroup.callback;
                float endValue = (Float) trimPath.endAnim.getValue();
                float end = endValue / 100.0F;
                trimPath = contentGroup.callback;
                float offsetValue = (Float) trimPath.offsetAnim.getValue();
                float offset = offsetValue / 360.0F;

                // Trims that cover almost the whole path skip measuring and draw the combined path
                // at once.
                if (start < 0.01F && end > 0.99F) {
                    canvas.drawPath(combinedPath, paint);
                    AsyncUpdates updates2 = LottieHolder.asyncUpdates;
                } else {
                    pathMeasure.setPath(combinedPath, false);
                    float fullLength = pathMeasure.getLength();

                    // PathMeasure starts on the first contour, so the loop adds the length of each
                    // further contour to get the full length.
                    while (pathMeasure.nextContour()) {
                        fullLength += pathMeasure.getLength();
                    }

                    // With fullLength 200 and the fractions 0.25, 0.75 and 0.25, the offset is 50,
                    // startLength is 100 and endLength is min(200, 299) = 200. The cap keeps the
                    // end less than one full lap past the start.
                    float offsetLength = offset * fullLength;
                    float startLength = start * fullLength + offsetLength;
                    float endLength = Math.min(end * fullLength + offsetLength, startLength + fullLength - 1.0F);
                    float currentLength = 0.0F;

                    // currentLength is the summed length of the items already passed, so this item
                    // covers currentLength up to currentLength plus segmentLength.
                    for (int k = contentGroup.items.size() - 1; k >= 0; --k) {
                        tempPath.set(((PathProvider) contentGroup.items.get(k)).getPath());
                        pathMeasure.setPath(tempPath, false);
                        float segmentLength = pathMeasure.getLength();
                        float endInSegment;
                        float startInSegment;

                        // A trim end past the full length wraps around to the start of the path.
                        if (endLength > fullLength && (endInSegment = endLength - fullLength) < currentLength + segmentLength && currentLength < endInSegment) {
                            startInSegment = startLength > fullLength ? (startLength - fullLength) / segmentLength : 0.0F;
                            AnimationUtils.trimPath(tempPath, startInSegment, Math.min(endInSegment / segmentLength, 1.0F), 0.0F);
                            canvas.drawPath(tempPath, paint);
                        } else {
                            // Items lying wholly before startLength or after endLength are
                            // skipped.
                            if (!(currentLength + segmentLength < startLength) && !(currentLength > endLength)) {
                                // An item that straddles either end is trimmed to the overlap, so
                                // an item at 80 to 160 with a start of 100 is drawn from 0.25 to
                                // 1; an item lying fully inside is drawn untouched.
                                if (currentLength + segmentLength > endLength || startLength >= currentLength) {
                                    startInSegment = startLength < currentLength ? 0.0F : (startLength - currentLength) / segmentLength;
                                    endInSegment = endLength > currentLength + segmentLength ? 1.0F : (endLength - currentLength) / segmentLength;
                                    AnimationUtils.trimPath(tempPath, startInSegment, endInSegment, 0.0F);
                                    canvas.drawPath(tempPath, paint);
                                } else {
                                    canvas.drawPath(tempPath, paint);
                                }
                            }
                        }

                        // The running length advances even for skipped items, keeping the later
                        // positions correct.
                        currentLength += segmentLength;
                    }

                    AsyncUpdates updates2 = LottieHolder.asyncUpdates;
                }
            } else {
                AsyncUpdates updates = LottieHolder.asyncUpdates;
                combinedPath.reset();
                int j = contentGroup.items.size() - 1;
                while (j >= 0) {
                    combinedPath.addPath(((PathProvider) contentGroup.items.get(j)).getPath());
                    --j;
                }
                AsyncUpdates updates2 = LottieHolder.asyncUpdates;
                canvas.drawPath(combinedPath, paint);
            }
        }

        canvas.restore();
        AsyncUpdates updates = LottieHolder.asyncUpdates;
    }

    @Override
    public final void mapBounds(RectF stroke, Matrix parentMatrix, boolean applyStroke) {
        AsyncUpdates updates = LottieHolder.asyncUpdates;
        // Unlike in drawShape, each path is transformed by parentMatrix as it is added, so the
        // bounds come out in parent space.
        combinedPath.reset();

        for (int i = 0; i < trimPathContents.size(); ++i) {
            ListSnapshot contentGroup = (ListSnapshot) trimPathContents.get(i);

            for (int j = 0; j < contentGroup.items.size(); ++j) {
                combinedPath.addPath(((PathProvider) contentGroup.items.get(j)).getPath(), parentMatrix);
            }
        }

        combinedPath.computeBounds(bounds, false);
        float strokeWidth = strokeWidthAnimation.getFloatValue();
        // Half the stroke width is added on each side because the stroke straddles the path; a
        // width of 4 adds 2, and one more unit is then added around the result.
        bounds.set(bounds.left - strokeWidth / 2.0F, bounds.top - strokeWidth / 2.0F, bounds.right + strokeWidth / 2.0F, bounds.bottom + strokeWidth / 2.0F);
        stroke.set(bounds);
        stroke.set(stroke.left - 1.0F, stroke.top - 1.0F, stroke.right + 1.0F, stroke.bottom + 1.0F);
        AsyncUpdates updates2 = LottieHolder.asyncUpdates;
    }

    @Override
    public void dispatchValue(KeyframeValueHolder keyframeHolder, Object filter) {
        PointF origin = DrawingDefaults.ORIGIN;
        // Keys are compared by reference. Integer.valueOf(4) comes from the Integer cache, so any
        // autoboxed 4 matches, while the other keys must be the DrawingDefaults objects
        // themselves.
        if (filter == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(keyframeHolder);
        } else if (filter == DrawingDefaults.STROKE_WIDTH) {
            strokeWidthAnimation.setValueCallback(keyframeHolder);
        } else if (filter == DrawingDefaults.COLOR_FILTER) {
            // The previous color filter animation is removed from the layer before it is replaced
            // or cleared, so only one stays registered.
            if (colorFilterCallback != null) {
                layer.removeAnimation(colorFilterCallback);
            }

            if (keyframeHolder == null) {
                colorFilterCallback = null;
            } else {
                colorFilterCallback = new ColorFilterAnimation(keyframeHolder, null);
                colorFilterCallback.addUpdateListener(this);
                layer.addAnimation(colorFilterCallback);
            }
        } else if (filter == DrawingDefaults.BLUR_RADIUS) {
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(keyframeHolder);
            } else {
                blurAnimation = new ColorFilterAnimation(keyframeHolder, null);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

}
