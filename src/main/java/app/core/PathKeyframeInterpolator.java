/*
 * Turns a keyframe's path segment and a progress fraction into a point on that path.
 * interpolateValue first lets a value callback override the result. With no path it falls back to
 * the segment's start value. Otherwise it measures the path with a shared PathMeasure, which it
 * reuses while the same segment keeps being asked for.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeInterpolator extends BaseKeyframes {
    public CubicPathSegment lastSegment;
    public final PathMeasure measure;
    public final float[] pos;
    /**
     * The single PointF returned by every path-based call. Callers always get this same object, so
     * its contents change on the next call.
     */
    public final PointF point;
    public final float[] tan;

    public PathKeyframeInterpolator(List list) {
        super(list);
        this.point = new PointF();
        this.pos = new float[2];
        this.tan = new float[2];
        this.measure = new PathMeasure();
    }

    @Override
    public final Object interpolateValue(KeyframeValue keyframeValue, float progress) {
        CubicPathSegment cubicPathSegment = (CubicPathSegment) keyframeValue;
        Path segmentPath = cubicPathSegment.path;
        if (this.valueCallback != null && keyframeValue.endFrame != null) {
            float endFrame = cubicPathSegment.endFrame;
            PointF startValue = (PointF) cubicPathSegment.startValue;
            PointF endValue = (PointF) cubicPathSegment.endValue;
            PointF callbackValue = (PointF) this.valueCallback.updateState(cubicPathSegment.startFrame, endFrame, startValue, endValue, getCurrentProgress(), progress, this.frameProgress);
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        if (segmentPath == null) {
            return (PointF) keyframeValue.startValue;
        }
        // setPath re-measures the whole path, so it runs only when the segment differs from the
        // previous one; lastSegment is compared by identity.
        if (this.lastSegment != cubicPathSegment) {
            this.measure.setPath(segmentPath, false);
            this.lastSegment = cubicPathSegment;
        }
        float length = this.measure.getLength();
        float distance = progress * length;
        // PathMeasure clamps the distance into 0..length. For progress 1.2 on a path 100 long, the
        // position is the end point, and the code below moves it 20 further along the end tangent.
        this.measure.getPosTan(distance, this.pos, this.tan);
        this.point.set(this.pos[0], this.pos[1]);
        // Outside the path, extrapolate along the tangent
        if (distance < 0.0F) {
            this.point.offset(this.tan[0] * distance, this.tan[1] * distance);
        } else if (distance > length) {
            float overshoot = distance - length;
            this.point.offset(this.tan[0] * overshoot, this.tan[1] * overshoot);
        }
        return this.point;
    }
}
