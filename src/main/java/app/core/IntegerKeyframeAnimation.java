/*
 * Keyframe animation whose evaluate works in one of three modes set by type. Mode 0 passes Integer
 * keyframes to CommonUtils2.blendColors, mode 1 interpolates Integer values linearly, and any
 * other type picks a TextStyle. In every mode, a valueCallback inherited from the base class is
 * asked first through getClampedValues when it is set. In the integer modes its non-null answer
 * wins. The linear mode caches unboxed start and end ints on the KeyframeValue itself, so later
 * frames reuse them.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframes {
    public final int type;

    public IntegerKeyframeAnimation(List list, int kind) {
        super(list);
        this.type = kind;
    }


    @Override
    public final Object evaluate(KeyframeValue keyframe, float progress) {
        switch (this.type) {
            case 0:

                return evaluateInt(keyframe, progress);
            case 1:
                Object obj = keyframe.startValue;
                if (obj == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                Object endObj = keyframe.endValue;
                // With no end value the start is used for both ends, so the result stays the same
                // at any progress.
                int endInt;
                // 784923401 marks a value that has not been cached yet
                if (endObj == null) {
                    if (keyframe.startValueInt == 784923401) {
                        keyframe.startValueInt = ((Integer) obj).intValue();
                    }
                    endInt = keyframe.startValueInt;
                } else {
                    if (keyframe.endValueInt == 784923401) {
                        keyframe.endValueInt = ((Integer) endObj).intValue();
                    }
                    endInt = keyframe.endValueInt;
                }
                KeyframeValueHolder valueHolder = this.valueCallback;
                if (valueHolder != null) {
                    float endFrameValue = keyframe.endFrame;
                    Integer num = (Integer) obj;
                    // The callback receives the cached end int and getClampedProgress(). A null
                    // reply falls through to plain interpolation.
                    Object clampedValues = valueHolder.getClampedValues(keyframe.startFrame, endFrameValue, num, Integer.valueOf(endInt), progress, getClampedProgress(), this.currentProgress);
                    if (clampedValues != null) {
                        return (Integer) clampedValues;
                    }
                }
                if (keyframe.startValueInt == 784923401) {
                    keyframe.startValueInt = ((Integer) obj).intValue();
                }
                int startInt = keyframe.startValueInt;
                PointF pointF = GeometryPathUtils.tempPoint;
                // This interpolation is not clamped. Start 10, end 30 and progress 0.25 give
                // (int)(0.25*20+10) = 15. Progress above 1 goes past the end value, and the cast
                // truncates toward zero.
                return (int) (progress * (endInt - startInt) + startInt);
            default:
                KeyframeValueHolder keyframeshit = this.valueCallback;
                Object obj2 = keyframe.startValue;
                // Without a callback, the end style is chosen only when progress is exactly 1 and
                // an end value exists. Every other progress returns the start style.
                if (keyframeshit == null) {
                    TextStyle result;
                    if (progress != 1.0f || (result = (TextStyle) keyframe.endValue) == null) {
                        result = (TextStyle) obj2;
                    }
                    return result;
                }
                // Before the callback is asked, a missing endFrame becomes Float.MAX_VALUE and a
                // missing end style becomes the start style. The callback is given
                // getCurrentKeyframeProgress(), and its answer is returned even when it is null.
                float floatValue = Float.MAX_VALUE;
                Float endFrame = keyframe.endFrame;
                if (endFrame != null) {
                    floatValue = endFrame;
                }
                TextStyle keyframeValue = (TextStyle) obj2;
                TextStyle endStyle = (TextStyle) keyframe.endValue;
                if (endStyle == null) {
                    endStyle = keyframeValue;
                }
                return (TextStyle) keyframeshit.getClampedValues(keyframe.startFrame, floatValue, keyframeValue, endStyle, progress, getCurrentKeyframeProgress(), this.currentProgress);
        }
    }

    public int evaluateInt(KeyframeValue keyframe, float progress) {
        Object keyframevalues = keyframe.startValue;
        if (keyframevalues == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        KeyframeValueHolder valueHolder = this.valueCallback;
        // The callback is asked only when the keyframe has an endFrame.
        if (valueHolder != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
                Object clampedValues = valueHolder.getClampedValues(keyframe.startFrame, endFrame.floatValue(), (Integer) keyframevalues, (Integer) keyframe.endValue, progress, getClampedProgress(), this.currentProgress);
                if (clampedValues != null) {
                    return (Integer) clampedValues;
                }
            }
        }
        // Progress goes through GeometryPathUtils.clamp with bounds 0 and 1 before blending.
        return CommonUtils2.blendColors(GeometryPathUtils.clamp(progress, 0.0f, 1.0f), (Integer) keyframevalues, (Integer) keyframe.endValue);
    }
}
