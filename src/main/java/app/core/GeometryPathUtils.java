/*
 * Static geometry helpers for point addition, clamping and integer floor modulo, plus building an
 * android Path from a start point and a list of curve vertices. A further helper appends a
 * matching KeyPath to a result list. buildPath walks the curves in order and keeps the previous
 * vertex in the shared tempPoint.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryPathUtils
{
    /**
     * buildPath overwrites this shared point on every call, so its value has meaning only inside
     * one call.
     */
    public static final PointF tempPoint;
    
    static {
        tempPoint = new PointF();
    }
    
    public static PointF addPoints(final PointF pointF, final PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }
    
    /**
     * Limits n to the range n2 to n3. min is applied first, so when n2 exceeds n3 the result is
     * n2; for example, clamp(5, 4, 2) gives 4.
     */
    public static float clamp(final float n, final float n2, final float n3) {
        return Math.max(n2, Math.min(n3, n));
    }
    
    public static int clampByte(final int n) {
        return Math.max(0, Math.min(255, n));
    }
    
    // Floor modulo of the two values after truncating them to int.
    public static int floorMod(final float n, final float n2) {
        final int x = (int)n;
        final int y = (int)n2;
        // A zero second value throws ArithmeticException here. Example: -7 and 3 give a quotient
        // of -2, the signs differ and the remainder is -1, so the quotient drops to -3 and the
        // result is -7 - 3 * -3 = 2.
        final int n3 = x / y;
        int n4;
        if ((x ^ y) >= 0) {
            n4 = 1;
        }
        else {
            n4 = 0;
        }
        final int remainder = x % y;
        if (n4 == 0 && remainder != 0) {
            n4 = n3 - 1;
        }
        else {
            n4 = n3;
        }
        return x - y * n4;
    }
    
    public static float lerp(final float n, final float n2, final float n3) {
        return InterpolationUtil.lerp(n2, n, n3, n);
    }
    
    public static void buildPath(final PathData pathData, final Path path) {
        path.reset();
        final PointF startPoint = pathData.startPoint;
        path.moveTo(startPoint.x, startPoint.y);
        final PointF tempPoint;
        (tempPoint = GeometryPathUtils.tempPoint).set(startPoint.x, startPoint.y);
        for (int i = 0; i < pathData.curves.size(); ++i) {
            final CurveVertex curveVertex = (CurveVertex)pathData.curves.get(i);
            final PointF controlPoint1 = curveVertex.controlPoint1;
            final PointF controlPoint2 = curveVertex.controlPoint2;
            final PointF vertex = curveVertex.vertex;
            // When the first control point equals the previous vertex and the second equals the
            // new vertex, the segment is straight, so lineTo is used in place of cubicTo.
            if (controlPoint1.equals(tempPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            }
            else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            tempPoint.set(vertex.x, vertex.y);
        }
        if (pathData.closed) {
            path.close();
        }
    }
    
    public static void appendMatchingKeyPath(final KeyPath searchPath, final int n, final ArrayList list, final KeyPath keyPath, final CombinedListener combinedListener) {
        if (searchPath.matchesKey(n, combinedListener.getName())) {
            final String name = combinedListener.getName();
            final KeyPath copy = new KeyPath(keyPath);
            copy.keys.add(name);
            final KeyPath resolved = new KeyPath(copy);
            resolved.listener = combinedListener;
            list.add(resolved);
        }
    }
}
