/*
 * Holds the keyframe animations of a layer transform (anchor, position, scale, rotation, skew,
 * skew angle and three opacities) and turns their current values into an android.graphics.Matrix.
 * The constructor takes each animation from a ShapeData when it is present. addAnimatablesTo and
 * addListener then attach them to a layer and to an update listener. setValueCallback creates or
 * rewires animations driven by a callback, matching keys by identity against PropertyKeys
 * constants. getMatrix and getMatrixForRepeater both reset and return the one shared matrix field,
 * so a returned matrix is only valid until the next call to either.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatableTransform {
    /**
     * Shared result matrix; it is only reset and never replaced, so a caller that keeps it sees
     * later changes.
     */
    public final Matrix matrix = new Matrix();
    public BaseKeyframeAnimation anchorPoint;
    public final Matrix rotationMatrix;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public FloatKeyframes skew;
    public FloatKeyframes skewAngle;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;
    public final float[] matrixValues;
    /**
     * When true, getMatrix takes its rotation from the direction of travel along the position path
     * and ignores the rotation animation; getMatrixForRepeater never reads it.
     */
    public final boolean autoOrient;
    public final Matrix skewMatrix;
    public BaseKeyframeAnimation opacity;
    public final Matrix skewRotationMatrix;

    /**
     * Each null source property leaves its animation null, and each present one is converted once
     * through getOptions, so only properties the data defines are animated until setValueCallback
     * adds more.
     */
    public AnimatableTransform(ShapeData trOpacity) {
        AnimatablePointValue aPoint = trOpacity.anchorPoint;
        anchorPoint = aPoint == null ? null : aPoint.getOptions();
        AnimatablePositionValue aValue = trOpacity.position;
        position = aValue == null ? null : aValue.getOptions();
        ValueProviderFactory aScaleXY = trOpacity.scale;
        scale = aScaleXY == null ? null : aScaleXY.getOptions();
        ValueGroupAnimatorController aRotation = trOpacity.rotation;
        FloatKeyframes fRotation = trOpacity.rotation == null ? null : aRotation.getOptions();
        rotation = fRotation;
        ValueGroupAnimatorController aRotate = trOpacity.skew;
        FloatKeyframes fSkew = trOpacity.skew == null ? null : aRotate.getOptions();
        skew = fSkew;
        autoOrient = trOpacity.autoOrient;
        // The scratch array and the three skew matrices are always allocated, because a skew value
        // callback can add skew even when the source has none.
        skewMatrix = new Matrix();
        skewRotationMatrix = new Matrix();
        rotationMatrix = new Matrix();
        matrixValues = new float[9];
        ValueGroupAnimatorController mSkewAngle = trOpacity.skewAngle;
        skewAngle = trOpacity.skewAngle == null ? null : mSkewAngle.getOptions();
        if (trOpacity.opacity != null) {
            opacity = trOpacity.opacity.getOptions();
        }
        if (trOpacity.startOpacity != null) {
            startOpacity = trOpacity.startOpacity.getOptions();
        } else {
            startOpacity = null;
        }
        if (trOpacity.endOpacity != null) {
            endOpacity = trOpacity.endOpacity.getOptions();
        } else {
            endOpacity = null;
        }
    }

    /**
     * All nine animations go to the layer, opacities first, with null entries passed through
     * unchecked.
     */
    public final void addAnimatablesTo(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Only animations that are non-null right now get the listener, so one created later by
     * setValueCallback is not attached unless this is called again.
     */
    public final void addListener(AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * When the matched animation is missing, a ValueAnimation holding a default is created: a new
     * PointF, a new VectorValue, 0F rotation, Integer 100 for opacity or 100F for start and end
     * opacity. When it exists, it just takes the new callback. Returns true once a branch handles
     * the key and false for any other key.
     */
    public final boolean setValueCallback(LottieValue callback, Object mProperty) {
        if (mProperty == PropertyKeys.TEMP_POINT_A) {
            if (anchorPoint == null) {
                anchorPoint = new ValueAnimation(callback, new PointF());
                return true;
            } else {
                anchorPoint.setValueCallback(callback);
                return true;
            }
        }
        if (mProperty == PropertyKeys.TEMP_POINT_B) {
            if (position == null) {
                position = new ValueAnimation(callback, new PointF());
                return true;
            } else {
                position.setValueCallback(callback);
                return true;
            }
        }
        // Separate x and y callbacks only apply when position is a SplitPointAnimation; for any
        // other position these keys fall through and end at false.
        if (mProperty == PropertyKeys.FLOAT_15 && (position instanceof SplitPointAnimation)) {
            LottieValue mXValueCallback = ((SplitPointAnimation) position).xValueCallback;
            ((SplitPointAnimation) position).xValueCallback = callback;
            return true;
        }
        if (mProperty == PropertyKeys.FLOAT_16 && (position instanceof SplitPointAnimation)) {
            LottieValue mYValueCallback = ((SplitPointAnimation) position).yValueCallback;
            ((SplitPointAnimation) position).yValueCallback = callback;
            return true;
        }
        if (mProperty == PropertyKeys.COLOR_PALETTE) {
            if (scale == null) {
                scale = new ValueAnimation(callback, new VectorValue());
                return true;
            } else {
                scale.setValueCallback(callback);
                return true;
            }
        }
        if (mProperty == PropertyKeys.FLOAT_1) {
            if (rotation == null) {
                rotation = new ValueAnimation(callback, 0F);
                return true;
            } else {
                rotation.setValueCallback(callback);
                return true;
            }
        }
        // Autoboxed 3 and Integer.valueOf(3) are the same cached Integer instance, so this
        // identity test matches a key passed as a boxed int 3.
        if (mProperty == Integer.valueOf(3)) {
            if (opacity == null) {
                opacity = new ValueAnimation(callback, 100);
                return true;
            } else {
                opacity.setValueCallback(callback);
                return true;
            }
        }
        if (mProperty == PropertyKeys.FLOAT_12) {
            if (startOpacity == null) {
                startOpacity = new ValueAnimation(callback, 100F);
                return true;
            } else {
                startOpacity.setValueCallback(callback);
                return true;
            }
        }
        if (mProperty == PropertyKeys.FLOAT_12_1) {
            if (endOpacity == null) {
                endOpacity = new ValueAnimation(callback, 100F);
                return true;
            } else {
                endOpacity.setValueCallback(callback);
                return true;
            }
        }
        // Skew and skew angle stay FloatKeyframes because getMatrix reads them through
        // getFloatValue. A missing one starts from a single keyframe at 0 before it takes the
        // callback.
        if (mProperty == PropertyKeys.FLOAT_ZERO_REF) {
            if (skew == null) {
                skew = new FloatKeyframes(Collections.singletonList(new KeyframeValue(0F)));
            }
            skew.setValueCallback(callback);
            return true;
        }
        if (mProperty == PropertyKeys.FLOAT_ZERO_REF_ALIAS) {
            if (skewAngle == null) {
                skewAngle = new FloatKeyframes(Collections.singletonList(new KeyframeValue(0F)));
            }
            skewAngle.setValueCallback(callback);
            return true;
        }
        return false;
    }

    /**
     * Zeroes all nine entries so each matrix built in getMatrix starts without values left from
     * the previous one.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; ++i) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Scales the transform for repeated copies: position and rotation are multiplied, and scale is
     * raised to the power. For multiplier 2, position (10, 5), scale 1.5 and rotation 30, this
     * gives translate (20, 10), scale 2.25 and rotate 60 about the anchor. There is no anchor
     * offset, skew or auto-orient here, and with no anchor the rotation pivots on the origin.
     */
    public final Matrix getMatrixForRepeater(float multiplier) {
        PointF value = null;
        PointF offsetValue = position == null ? null : (PointF) position.getValue();
        VectorValue scaleValue = scale == null ? null : (VectorValue) scale.getValue();
        matrix.reset();
        if (offsetValue != null) {
            matrix.preTranslate(offsetValue.x * multiplier, offsetValue.y * multiplier);
        }
        if (scaleValue != null) {
            double width = scaleValue.width;
            double powWidth = multiplier;
            matrix.preScale((float) Math.pow(width, powWidth), (float) Math.pow(scaleValue.height, powWidth));
        }
        if (rotation != null) {
            float mRot = (Float) rotation.getValue();
            if (anchorPoint != null) {
                value = (PointF) anchorPoint.getValue();
            }
            matrix.preRotate(mRot * multiplier, value == null ? 0F : value.x, value == null ? 0F : value.y);
        }
        return matrix;
    }

    /**
     * Uses pre-operations, so points are transformed in the reverse of the written order: shifted
     * by minus the anchor, scaled, skewed, rotated, then moved to the position. With anchor (50,
     * 50), scale 2 and position (100, 100), the point (50, 50) goes to (0, 0), stays there through
     * the scale, and lands on (100, 100).
     */
    public final Matrix getMatrix() {
        matrix.reset();

        BaseKeyframeAnimation baseKeyframeAnimation = position;
        if (baseKeyframeAnimation != null) {
            PointF invScalePoint = (PointF) baseKeyframeAnimation.getValue();
            if (invScalePoint != null) {
                float x = invScalePoint.x;
                if (x != 0.0F || invScalePoint.y != 0.0F) {
                    this.matrix.preTranslate(x, invScalePoint.y);
                }
            }
        }

        if (autoOrient) {
            // rotate along the path by sampling the position slightly further on
            if (baseKeyframeAnimation != null) {
                float myProgress = baseKeyframeAnimation.progress;
                PointF mCurr = (PointF) baseKeyframeAnimation.getValue();
                float mX0 = mCurr.x;
                float mY0 = mCurr.y;
                // Samples the position a tiny step ahead to get the direction of travel, then
                // restores the progress so the animation stays on its current frame. Moving from
                // (0, 0) toward (1, 1) gives atan2(1, 1), a 45 degree turn.
                baseKeyframeAnimation.setProgress(0.0001F + myProgress);
                PointF mX1 = (PointF) baseKeyframeAnimation.getValue();
                baseKeyframeAnimation.setProgress(myProgress);
                float mAngle = (float) Math.toDegrees(Math.atan2(mX1.y - mY0, mX1.x - mX0));
                this.matrix.preRotate(mAngle);
            }
        } else {
            BaseKeyframeAnimation rotationAnimation = rotation;
            if (rotationAnimation != null) {
                float rotate;
                // A rotation created by setValueCallback is a ValueAnimation whose value is a
                // boxed Float; any other rotation is read as a FloatKeyframes float.
                if (rotationAnimation instanceof ValueAnimation) {
                    rotate = (Float) rotationAnimation.getValue();
                } else {
                    rotate = ((FloatKeyframes) rotationAnimation).getFloatValue();
                }

                if (rotate != 0.0F) {
                    this.matrix.preRotate(rotate);
                }
            }
        }

        FloatKeyframes skewAnimation = skew;
        if (skewAnimation != null) {
            // The skew axis uses 90 minus skewAngle. With no skewAngle, cos 0 and sin 1 are
            // exactly what a skewAngle of 0 would give, since cos 90 is 0 and sin 90 is 1.
            float cos = this.skewAngle == null ? 0.0F : (float) Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0F));
            float sin;
            if (this.skewAngle != null) {
                sin = (float) Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0F));
            } else {
                sin = 1.0F;
            }

            // The shear factor is the tangent of the skew in degrees, so a skew of 45 gives 1.
            float mAngle = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));

            this.clearMatrixValues();
            float[] mValues1 = this.matrixValues;
            // The values array is row-major: entries 0, 1, 3 and 4 form the 2x2 linear part, and
            // entry 8 keeps the homogeneous term at 1.
            mValues1[0] = cos;
            mValues1[1] = sin;
            mValues1[3] = -sin;
            mValues1[4] = cos;
            mValues1[8] = 1.0F;
            this.rotationMatrix.setValues(mValues1);
            this.clearMatrixValues();
            mValues1 = this.matrixValues;
            mValues1[0] = 1.0F;
            // Entry 3 is the y skew term, so this matrix maps (x, y) to (x, mAngle * x + y).
            mValues1[3] = mAngle;
            mValues1[4] = 1.0F;
            mValues1[8] = 1.0F;
            this.skewMatrix.setValues(mValues1);
            this.clearMatrixValues();
            mValues1 = this.matrixValues;
            mValues1[0] = cos;
            mValues1[1] = -sin;
            mValues1[3] = sin;
            mValues1[4] = cos;
            mValues1[8] = 1.0F;
            this.skewRotationMatrix.setValues(mValues1);
            // After these two preConcat calls, skewRotationMatrix is the transposed rotation times
            // the shear times the rotation. A point is therefore rotated onto the skew axis,
            // sheared, and rotated back.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.skewRotationMatrix.preConcat(this.skewMatrix);
            this.matrix.preConcat(this.skewRotationMatrix);
        }

        baseKeyframeAnimation = this.scale;
        if (baseKeyframeAnimation != null) {
            VectorValue invScaleXY = (VectorValue) baseKeyframeAnimation.getValue();
            if (invScaleXY != null) {
                float scaleX = invScaleXY.width;
                if (scaleX != 1.0F || invScaleXY.height != 1.0F) {
                    this.matrix.preScale(scaleX, invScaleXY.height);
                }
            }
        }

        // The anchor is applied last in code, so it acts first on points, which makes the anchor
        // the pivot for scale, skew and rotation.
        baseKeyframeAnimation = this.anchorPoint;
        if (baseKeyframeAnimation != null) {
            PointF anchorValue = (PointF) baseKeyframeAnimation.getValue();
            if (anchorValue != null) {
                float x = anchorValue.x;
                if (x != 0.0F || anchorValue.y != 0.0F) {
                    this.matrix.preTranslate(-x, -anchorValue.y);
                }
            }
        }

        return this.matrix;
    }
}
