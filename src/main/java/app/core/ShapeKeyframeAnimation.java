/*
 * Produces the animated Path for a Lottie shape keyframe. getValue blends the keyframe's start and
 * end PathData into the reused tempShape, runs each rounding modifier over it, and builds the
 * final shape into the reused resultPath. When a value callback is set, the start and end shapes
 * are also built into startPath and endPath and the callback supplies the returned path. Paths and
 * curve lists are reused across frames, so a returned resultPath is overwritten by the next
 * getValue call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {

    /**
     * Created lazily, together with endPath, on the first frame that has a value callback.
     */
    public Path startPath;
    public Path endPath;
    /**
     * Rounding modifiers applied in getValue from last to first; null or empty means none.
     */
    public List modifiers;
    /**
     * Scratch shape for the blend; its curve list is grown or trimmed to the frame's vertex count
     * instead of being reallocated.
     */
    public final PathData tempShape = new PathData();
    public final Path resultPath = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeValue keyframe, float linearProgress) {
        PathData startShape = (PathData) keyframe.startValue;
        PathData endShape = (PathData) keyframe.endValue;
        // A keyframe without an end value holds still: the start shape is blended with itself,
        // giving the start shape at any progress.
        final PathData shape = endShape == null ? startShape : endShape;
        PathData tempShape = this.tempShape;
        if (tempShape.initialPoint == null) {
            tempShape.initialPoint = new PointF();
        }
        // The blend is closed if either side is closed.
        tempShape.closed = startShape.closed || shape.closed;
        ArrayList startCurves = startShape.curves;
        // Mismatched vertex counts are only logged; the blend then uses the smaller count and
        // drops the longer shape's extra vertices. Example: 5 and 4 vertices give 4 blended
        // vertices.
        if (startCurves.size() != shape.curves.size()) {
            TraceLogger.trackKey("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + shape.curves.size());
        }
        ArrayList endCurves = shape.curves;
        int minSize = Math.min(startCurves.size(), endCurves.size());
        ArrayList currentCurves = tempShape.curves;
        // Grows or trims the scratch list at its end so it holds exactly minSize vertices, reusing
        // existing entries.
        if (currentCurves.size() < minSize) {
            for (int i = currentCurves.size(); i < minSize; i++) {
                currentCurves.add(new CurveVertex());
            }
        } else if (currentCurves.size() > minSize) {
            for (int i = currentCurves.size() - 1; i >= minSize; i--) {
                currentCurves.remove(currentCurves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = shape.initialPoint;
        // Each coordinate comes from GeometryPathUtils.lerp of the start and end values at
        // linearProgress: the initial point here, then every vertex and both control points below.
        float initialX = GeometryPathUtils.lerp(startPoint.x, endPoint.x, linearProgress);
        float initialY = GeometryPathUtils.lerp(startPoint.y, endPoint.y, linearProgress);
        tempShape.setInitialPoint(initialX, initialY);
        // Vertex i of the start shape is paired with vertex i of the end shape, and the result is
        // written into the scratch vertex at the same index.
        for (int i = currentCurves.size() - 1; i >= 0; i--) {
            CurveVertex startCurve = (CurveVertex) startCurves.get(i);
            CurveVertex endCurve = (CurveVertex) endCurves.get(i);
            PointF vertex0 = startCurve.vertex;
            PointF vertex1 = endCurve.vertex;
            CurveVertex currentCurve = (CurveVertex) currentCurves.get(i);
            float vx = GeometryPathUtils.lerp(vertex0.x, vertex1.x, linearProgress);
            float vy = GeometryPathUtils.lerp(vertex0.y, vertex1.y, linearProgress);
            currentCurve.vertex.set(vx, vy);
            PointF cp0 = ((CurveVertex) currentCurves.get(i)).controlIn;
            PointF cp1 = startCurve.controlIn;
            float cpX1Start = cp1.x;
            PointF cp2 = endCurve.controlIn;
            float cpIn_x = GeometryPathUtils.lerp(cpX1Start, cp2.x, linearProgress);
            float cpIn_y = GeometryPathUtils.lerp(cp1.y, cp2.y, linearProgress);
            cp0.set(cpIn_x, cpIn_y);
            PointF cp3 = ((CurveVertex) currentCurves.get(i)).controlOut;
            PointF cp4 = startCurve.controlOut;
            float cpX2Start = cp4.x;
            PointF cp5 = endCurve.controlOut;
            float cpOut_x = GeometryPathUtils.lerp(cpX2Start, cp5.x, linearProgress);
            float cpOut_y = GeometryPathUtils.lerp(cp4.y, cp5.y, linearProgress);
            cp3.set(cpOut_x, cpOut_y);
        }
        List mods = this.modifiers;
        if (mods != null) {
            // Each modifier reads the current shape and, after its pass, replaces tempShape with
            // its own output, so modifiers chain; iterating from the end applies them in reverse
            // list order.
            for (int i = mods.size() - 1; i >= 0; i--) {
                LottieCallbackHandler handler = (LottieCallbackHandler) modifiers.get(i);
                handler.getClass();
                PathData inputPath = tempShape;
                ArrayList inCurves = inputPath.curves;
                // Shapes with at most two vertices, or a radius of 0, pass through unchanged and
                // the next modifier gets the same shape.
                if (inCurves.size() <= 2) continue;
                float radius = ((Float) handler.animator.getValue()).floatValue();
                if (radius == 0.0f) continue;
                boolean isClosed = tempShape.closed;
                int outputCount = 0;
                // First pass counts output vertices: a vertex whose position equals both control
                // points of the previous vertex is a corner and becomes two vertices, unless it is
                // the first or last vertex of an open shape; any other vertex stays one. Example:
                // a closed square with four such corners gives 8.
                for (int i2 = inCurves.size() - 1; i2 >= 0; i2--) {
                    CurveVertex curVertex = (CurveVertex) inCurves.get(i2);
                    CurveVertex prevVertex = (CurveVertex) inCurves.get(LottieCallbackHandler.floorMod(i2 - 1, inCurves.size()));
                    // For the first vertex of an open shape there is no previous segment, so the
                    // initial point stands in for both previous control points.
                    PointF prevOut = (i2 != 0 || isClosed) ? prevVertex.controlOut : tempShape.initialPoint;
                    PointF prevIn = (i2 == 0 && !isClosed) ? prevOut : prevVertex.controlIn;
                    PointF curPos = curVertex.vertex;
                    boolean isCorner = !tempShape.closed && (i2 == 0 || i2 == inCurves.size() - 1);
                    outputCount = (prevIn.equals(prevOut) && curPos.equals(prevOut) && !isCorner) ? (outputCount + 2) : (outputCount + 1);
                }
                PathData resultPathData = handler.valueCallback;
                // The output buffer kept in handler.valueCallback is reused while its size
                // matches; otherwise a new one of outputCount fresh vertices replaces it.
                if (resultPathData == null || resultPathData.curves.size() != outputCount) {
                    ArrayList newCurves = new ArrayList(outputCount);
                    for (int i3 = 0; i3 < outputCount; i3++) {
                        newCurves.add(new CurveVertex());
                    }
                    handler.valueCallback = new PathData(new PointF(0.0f, 0.0f), false, newCurves);
                }
                PathData resultPathData2 = handler.valueCallback;
                resultPathData2.closed = tempShape.closed;
                PointF inputInitialPoint = tempShape.initialPoint;
                float initialX_2 = inputInitialPoint.x;
                float initialY_2 = inputInitialPoint.y;
                resultPathData2.setInitialPoint(initialX_2, initialY_2);
                ArrayList outCurves = handler.valueCallback.curves;
                isClosed = tempShape.closed;
                int outIdx = 0;
                // The second pass must use the same corner test as the counting pass: each corner
                // fills two output slots, so any mismatch would push outIdx past the buffer.
                for (int j = 0; j < inCurves.size(); j++) {
                    CurveVertex curVertex = (CurveVertex) inCurves.get(j);
                    CurveVertex prevVertex2 = (CurveVertex) inCurves.get(LottieCallbackHandler.floorMod(j - 1, inCurves.size()));
                    CurveVertex prevPrevVertex = (CurveVertex) inCurves.get(LottieCallbackHandler.floorMod(j - 2, inCurves.size()));
                    PointF boxStart = (j != 0 || isClosed) ? prevVertex2.controlOut : tempShape.initialPoint;
                    PointF boxEnd = (j == 0 && !isClosed) ? boxStart : prevVertex2.controlIn;
                    PointF prevVertPos = curVertex.vertex;
                    PointF prevVertPrevVertex = prevPrevVertex.controlOut;
                    boolean isCorner = !tempShape.closed && (j == 0 || j == inCurves.size() - 1);
                    if (boxEnd.equals(boxStart) && prevVertPos.equals(boxStart) && !isCorner) {

                        // vB runs from the point before the corner to the corner, and vA from the
                        // corner to the point after it; their lengths limit how far the rounding
                        // reaches on each edge.
                        float boxX = boxStart.x;
                        float vBx = boxX - prevVertPrevVertex.x;
                        float boxY = boxStart.y;
                        float vBy = boxY - prevVertPrevVertex.y;
                        PointF prevOutVertex = curVertex.controlOut;
                        float vAx = prevOutVertex.x - boxX;
                        float vAy = prevOutVertex.y - boxY;
                        float lenB = (float) Math.hypot(vBx, vBy);
                        float lenA = (float) Math.hypot(vAx, vAy);
                        // Ratios are capped at 0.5, so the rounding uses at most half of each edge
                        // and two rounded corners on one edge never overlap. Example: radius 10 on
                        // a 40-long edge gives 0.25, while on a 12-long edge 10/12 is capped to
                        // 0.5.
                        float ratioB = Math.min(radius / lenB, 0.5f);
                        float ratioA = Math.min(radius / lenA, 0.5f);
                        float refBx = boxStart.x;
                        // PointMath.lerpToward combines the neighbouring point, the corner and the
                        // ratio to give the two points where the rounding starts and ends.
                        float ctrlRoundX = PointMath.lerpToward(prevVertPrevVertex.x, refBx, ratioB, refBx);
                        float refBy = boxStart.y;
                        float ctrlRoundY = PointMath.lerpToward(prevVertPrevVertex.y, refBy, ratioB, refBy);
                        float ctrlRoundX_1 = PointMath.lerpToward(prevOutVertex.x, refBx, ratioA, refBx);
                        float ctrlRoundY_1 = PointMath.lerpToward(prevOutVertex.y, refBy, ratioA, refBy);

                        // 0.5519 approximates a circular arc with a cubic Bezier curve
                        float bezierPointX = ctrlRoundX - ((ctrlRoundX - refBx) * 0.5519f);
                        // Each arc control point lies between an arc end and the corner; for
                        // example an end at x 10 with the corner at x 0 gives 10 - 10 * 0.5519 =
                        // 4.481.
                        float bezierPointY = ctrlRoundY - ((ctrlRoundY - refBy) * 0.5519f);
                        float bezierPointX_1 = ctrlRoundX_1 - ((ctrlRoundX_1 - refBx) * 0.5519f);
                        float bezierPointY_1 = ctrlRoundY_1 - ((ctrlRoundY_1 - refBy) * 0.5519f);

                        // floorMod wraps outIdx - 1 to the last output slot when outIdx is 0, so
                        // the first corner of a closed shape edits the final slot.
                        CurveVertex prevOutCurve = (CurveVertex) outCurves.get(LottieCallbackHandler.floorMod(outIdx - 1, outCurves.size()));
                        CurveVertex currentOutCurve = (CurveVertex) outCurves.get(outIdx);
                        prevOutCurve.controlIn.set(ctrlRoundX, ctrlRoundY);
                        prevOutCurve.controlOut.set(ctrlRoundX, ctrlRoundY);
                        // For the first vertex the path now starts where the rounding begins
                        // rather than at the corner.
                        if (j == 0) {
                            resultPathData2.setInitialPoint(ctrlRoundX, ctrlRoundY);
                        }
                        // The corner is replaced by two output vertices at outIdx and outIdx + 1,
                        // so outIdx advances by 2.
                        currentOutCurve.vertex.set(bezierPointX, bezierPointY);
                        CurveVertex nextOutCurve = (CurveVertex) outCurves.get(outIdx + 1);
                        currentOutCurve.controlIn.set(bezierPointX_1, bezierPointY_1);
                        currentOutCurve.controlOut.set(ctrlRoundX_1, ctrlRoundY_1);
                        nextOutCurve.vertex.set(ctrlRoundX_1, ctrlRoundY_1);
                        outIdx += 2;

                    } else {
                        // Any other vertex is copied as is: the previous vertex's control points
                        // onto the preceding output slot and its position onto outIdx.
                        CurveVertex prevOutCurve = (CurveVertex) outCurves.get(LottieCallbackHandler.floorMod(outIdx - 1, outCurves.size()));
                        CurveVertex currentOutCurve = (CurveVertex) outCurves.get(outIdx);
                        prevOutCurve.controlIn.set(prevVertex2.controlIn.x, prevVertex2.controlIn.y);
                        prevOutCurve.controlOut.set(prevVertex2.controlOut.x, prevVertex2.controlOut.y);
                        currentOutCurve.vertex.set(curVertex.vertex.x, curVertex.vertex.y);
                        outIdx += 1;
                    }
                }
                // The next modifier, or the final path build, now reads this modifier's output.
                tempShape = handler.valueCallback;
            }
        }
        // Without a value callback the freshly built resultPath is returned.
        Path result = this.resultPath;
        GeometryPathUtils.buildPath(tempShape, result);
        if (this.valueCallback == null) {
            return result;
        }
        // startPath and endPath are always created together, so checking one covers both.
        if (startPath == null) {
            this.startPath = new Path();
            this.endPath = new Path();
        }
        GeometryPathUtils.buildPath(startShape, startPath);
        // With no end shape, endPath is left untouched and startPath is passed as both ends below.
        if (endShape != null) {
            GeometryPathUtils.buildPath(shape, this.endPath);
        }
        float f = keyframe.endFrame;
        Path path2 = startPath;
        // The callback receives the frame range, both end paths, the linear and interpolated
        // progress and the overall progress, and its result is returned as the path.
        return (Path) this.valueCallback.updateInternal(keyframe.startFrame, f, path2, endShape == null ? path2 : endPath, linearProgress, getInterpolatedProgress(), this.progress);
    }

    @Override
    public final boolean hasModifiers() {
        List list2 = modifiers;
        if (list2 != null && !list2.isEmpty()) {
            return true;
        }
        return false;
    }
}
