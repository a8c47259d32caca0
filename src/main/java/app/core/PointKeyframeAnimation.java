/*
 * Interpolates keyframe values of one of three kinds, chosen by mode: 0 for gradients of color
 * stops, 1 for PointF positions and 2 for VectorValue width and height. The constructor allocates
 * one result object of the matching kind. Every interpolate call writes into that same object and
 * returns it, so a caller that keeps a value across frames must copy it. For points and vectors, a
 * non-null valueCallback inherited from BaseKeyframes is asked first, and its non-null result is
 * returned instead.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimation extends BaseKeyframes {
    public final int mode;
    public final Object reusableValue;

    public PointKeyframeAnimation(List list, int mode) {
        super(list);
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.reusableValue = new PointF();
                break;
            }
            case 2: {
                this.reusableValue = new VectorValue();
                break;
            }
            // Every mode other than 1 and 2 builds a gradient buffer sized to the largest number
            // of colors found in any keyframe's start value. End values and null start values are
            // not counted. Example: start values with 2, 4 and 3 colors give arrays of length 4;
            // with no non-null start value the arrays are empty.
            default: {
                int numColors = 0;
                for (int i = 0; i < list.size(); i++) {
                    final GradientValue gradientValue = (GradientValue) ((KeyframeValue) list.get(i)).startValue;
                    if (gradientValue != null) {
                        numColors = Math.max(numColors, gradientValue.colors.length);
                    }
                }

                this.reusableValue = new GradientValue(new float[numColors], new int[numColors]);
            }
        }
    }

    @Override
    public final Object interpolate(final KeyframeValue keyframeValue, float progress) {
        switch (mode) {
            case 0: {
                final GradientValue startValue = (GradientValue) keyframeValue.startValue;
                final GradientValue endValue = (GradientValue) keyframeValue.endValue;
                final GradientValue reusableGradient = (GradientValue) reusableValue;

                // Equal endpoints, or progress at or beyond either end, load one endpoint without
                // blending. Progress below 0 or above 1 is clamped this way rather than
                // extrapolated.
                if (startValue.equals(endValue)) {
                    reusableGradient.set(startValue);
                } else if (progress <= 0f) {
                    reusableGradient.set(startValue);
                } else if (progress >= 1f) {
                    reusableGradient.set(endValue);
                } else {
                    int[] startColors = startValue.colors;
                    int[] endColors = endValue.colors;

                    // Stops are paired by index, so both endpoints of a keyframe must have the
                    // same number of stops.
                    if (startColors.length != endColors.length) {
                        throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                                + startColors.length + " vs " + endColors.length + ")");
                    }

                    for (int i = 0; i < startColors.length; i++) {
                        reusableGradient.positions[i] = GeometryPathUtils.lerp(startValue.positions[i],
                                endValue.positions[i], progress);
                        reusableGradient.colors[i] = AdEventLogger.blendColors(progress, startColors[i], endColors[i]);
                    }
                    // When this keyframe has fewer stops than the buffer, the leftover slots
                    // repeat its last stop. Example: with a buffer of length 4 and a keyframe of 3
                    // stops, slots 0 to 2 are blended and slot 3 copies slot 2.
                    for (int i = startColors.length; i < reusableGradient.positions.length; i++) {
                        reusableGradient.positions[i] = reusableGradient.positions[startColors.length - 1];
                        reusableGradient.colors[i] = reusableGradient.colors[startColors.length - 1];
                    }
                }
                return reusableGradient;
            }
            case 1: {
                // The same progress drives the callback and both axes. interpolateRange is the
                // path that supplies separate x and y progress.
                return interpolatePoint(keyframeValue, progress, progress, progress);
            }
            default: {
                if (keyframeValue.startValue != null && keyframeValue.endValue != null) {
                    final VectorValue startValue = (VectorValue) keyframeValue.startValue;
                    final VectorValue endValue = (VectorValue) keyframeValue.endValue;

                    // A null result from the callback falls through to the built-in interpolation
                    // below.
                    if (valueCallback != null) {
                        final VectorValue result = (VectorValue) valueCallback.updateState(keyframeValue.startFrame,
                                keyframeValue.endFrame, startValue, endValue, progress, getStartProgress(), endProgress);
                        if (result != null) {
                            return result;
                        }
                    }
                    final float width = GeometryPathUtils.lerp(startValue.width, endValue.width, progress);
                    final float height = GeometryPathUtils.lerp(startValue.height, endValue.height, progress);
                    final VectorValue reusableVector = (VectorValue) reusableValue;
                    reusableVector.width = width;
                    reusableVector.height = height;
                    return reusableVector;
                } else {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
            }
        }
    }

    @Override
    public Object interpolateRange(final KeyframeValue keyframeValue, final float startProgress, final float startProgress2, final float endProgress2) {
        switch (mode) {
            case 1: {
                return interpolatePoint(keyframeValue, startProgress, startProgress2, endProgress2);
            }
            default: {
                // Only points use split progress; gradients and vectors keep the superclass
                // behavior.
                return super.interpolateRange(keyframeValue, startProgress, startProgress2, endProgress2);
            }
        }
    }

    /**
     * startProgress goes only to the callback, while xProgress and yProgress drive x and y
     * independently.
     */
    public PointF interpolatePoint(final KeyframeValue keyframeValue, final float startProgress, final float xProgress, final float yProgress) {
        if (keyframeValue.startValue != null && keyframeValue.endValue != null) {
            final PointF startValue = (PointF) keyframeValue.startValue;
            final PointF endValue = (PointF) keyframeValue.endValue;

            if (valueCallback != null) {
                final PointF result = (PointF) valueCallback.updateState(keyframeValue.startFrame, keyframeValue.endFrame, startValue, endValue, startProgress, getStartProgress(), endProgress);
                if (result != null) {
                    return result;
                }
            }
            final PointF reusablePoint = (PointF) reusableValue;
            reusablePoint.set(InterpolationUtil.lerp(endValue.x, startValue.x, xProgress, startValue.x), InterpolationUtil.lerp(endValue.y, startValue.y, yProgress, startValue.y));
            return reusablePoint;
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
