/*
 * Turns a point keyframe into a Path from its start point to its end point. The constructor passes
 * the source's points, interpolators and frame range to the superclass, keeps the source for its
 * control points and builds the path at once.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class CubicPathSegment extends KeyframeValue {
   public final KeyframeValue keyframe;
   public Path path;

   public CubicPathSegment(LottieContext context, KeyframeValue source) {
      super(context, (PointF)source.startValue, (PointF)source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
      this.keyframe = source;
      this.buildPath();
   }

   // Builds a straight or cubic path between the start and end points unless they coincide.
   public final void buildPath() {
      Object end = this.endValue;
      boolean samePoint;
      if (end != null) {
         Object start = this.startValue;
         // The ends count as the same only when both are present and match exactly; in that case
         // path is left as it was, which is null straight after construction.
         if (start != null && ((PointF)start).equals(((PointF)end).x, ((PointF)end).y)) {
            samePoint = true;
         } else {
            samePoint = false;
         }
      } else {
         samePoint = false;
      }

      Object startValue = this.startValue;
      if (startValue != null) {
         Object endValue = this.endValue;
         if (endValue != null && !samePoint) {
            PointF startPoint = (PointF)startValue;
            PointF endPoint = (PointF)endValue;
            KeyframeValue source = this.keyframe;
            PointF controlPoint1 = source.pathCp1;
            PointF controlPoint2 = source.pathCp2;
            Matrix matrix = DrawUtils.matrix;
            Path newPath = new Path();
            newPath.moveTo(startPoint.x, startPoint.y);
            // Control points are offsets, the first from the start and the second from the end:
            // start (0,0), end (10,0), cp1 (3,4) and cp2 (-3,4) give absolute controls (3,4) and
            // (7,4). If either offset is missing, or both have zero length, a straight line is
            // drawn instead.
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0F || controlPoint2.length() != 0.0F)) {
               newPath.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
            } else {
               newPath.lineTo(endPoint.x, endPoint.y);
            }
            this.path = newPath;
         }
      }

   }
}
