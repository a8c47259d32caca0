/*
 * Builds the outline of an animated star or regular polygon as an android Path for a
 * LottieDrawable. The constructor turns the factory's animatable properties into keyframe
 * animations, registers them with the layer and listens to their updates. perform clears the
 * cached-path flag and invalidates the drawable, so the next getPath rebuilds the shape from the
 * animations' current values. Until then getPath reuses the last Path. It hands each finished path
 * to pathCache, which also holds the simultaneous trim contents collected by mergeLists.
 * dispatchValue attaches value callbacks to single properties.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape$Type;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, Action, CombinedListener {
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final BlurKeyframes outerRadius;
    public final BlurKeyframes outerRoundness;
    public final BlurKeyframes points;
    public final KeyframeAnimation position;
    public final BlurKeyframes rotation;
    public final boolean reversed;
    public final PolystarShape$Type shapeType;

    /**
     * Reused for every rebuild: getPath resets and refills this same object, so a caller that
     * keeps it sees it change on the next rebuild.
     */
    public final Path path = new Path();
    /**
     * tempPath, measure and posTan are used only for the last rounded polygon segment in getPath.
     */
    public final Path tempPath = new Path();
    public final PathMeasure measure = new PathMeasure();
    public final float[] posTan = new float[2];

    /**
     * True while path holds the current shape, so getPath returns it unchanged. perform sets it
     * false, and getPath sets it true after every rebuild, the hidden case included.
     */
    public boolean pathDirty;
    public final boolean hidden;
    public final BlurKeyframes innerRadius;
    public final BlurKeyframes innerRoundness;
    /**
     * Its value is treated as an ArrayList of TrimPathContent filled by mergeLists; getPath passes
     * each finished path to its applyPathTransforms.
     */
    public final TaggedHandler pathCache = new TaggedHandler(8);

    public PolystarContent(LottieDrawable lottieDrawable, CompositeLayer baseLayer, PolystarContentFactory polystarContentFactory) {
        this.lottieDrawable = lottieDrawable;
        this.name = polystarContentFactory.name;
        PolystarShape$Type type = polystarContentFactory.polystarType;
        this.shapeType = type;
        this.hidden = polystarContentFactory.hidden;
        this.reversed = polystarContentFactory.reversed;
        // Fields are filled from differently named factory properties. getPath reads them in these
        // roles: points is the point count, position the offset, rotation the angle in degrees,
        // and innerRadius the first radius, which is also the polygon's radius. outerRadius is the
        // first roundness in percent, which is also the polygon's roundness. For stars only,
        // innerRoundness is the second radius and outerRoundness the second roundness in percent.
        BlurKeyframes createAnimation = polystarContentFactory.position.createAnimation();
        this.points = createAnimation;
        KeyframeAnimation createAnimation2 = polystarContentFactory.rotation.createAnimation();
        this.position = createAnimation2;
        BlurKeyframes createAnimation3 = polystarContentFactory.innerRadius.createAnimation();
        this.rotation = createAnimation3;
        BlurKeyframes createAnimation4 = polystarContentFactory.innerRoundness.createAnimation();
        this.innerRadius = createAnimation4;
        BlurKeyframes createAnimation5 = polystarContentFactory.points.createAnimation();
        this.outerRadius = createAnimation5;
        // Only a star gets the second radius and second roundness; for other types both stay null,
        // and dispatchValue checks for that before using them.
        if (type == PolystarShape$Type.STAR) {
            this.innerRoundness = polystarContentFactory.outerRadius.createAnimation();
            this.outerRoundness = polystarContentFactory.outerRoundness.createAnimation();
        } else {
            this.innerRoundness = null;
            this.outerRoundness = null;
        }
        // Every animation created above is added to the layer and gets this object as update
        // listener. The two star-only animations are added only when they exist.
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(createAnimation3);
        baseLayer.addAnimation(createAnimation4);
        baseLayer.addAnimation(createAnimation5);
        if (type == PolystarShape$Type.STAR) {
            baseLayer.addAnimation(this.innerRoundness);
            baseLayer.addAnimation(this.outerRoundness);
        }
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
        createAnimation4.addUpdateListener(this);
        createAnimation5.addUpdateListener(this);
        if (type == PolystarShape$Type.STAR) {
            this.innerRoundness.addUpdateListener(this);
            this.outerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void perform() {
        // The flag is cleared before invalidating, so the redraw that follows builds a fresh path.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List list, List list2) {
        // Only trim contents of type SIMULTANEOUSLY are kept, and each of them also gets this
        // object as listener; list2 is not read.
        for (int i = 0; i < list.size(); i++) {
            ListMerger contentEntry = (ListMerger) list.get(i);
            if ((contentEntry instanceof TrimPathContent) && ((TrimPathContent) contentEntry).trimType == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                ((ArrayList) this.pathCache.value).add((TrimPathContent) contentEntry);
                ((TrimPathContent) contentEntry).addListener(this);
            }
        }
    }

    @Override
    public final void dispatchRangeChange(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        // Key-path matching is left to GeometryPathUtils, which is given this content as its last
        // argument.
        GeometryPathUtils.appendMatchingKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override
    public final void dispatchValue(KeyframeValueHolder lottieValue, Object o2) {
        // Keys are compared by identity with the DrawingDefaults constants, so only those exact
        // objects select a property. An unknown key, or a star-only key on a polygon, changes
        // nothing.
        if (o2 == DrawingDefaults.FLOAT_6) {
            this.points.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.FLOAT_7) {
            this.rotation.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.TEMP_POINT_E) {
            this.position.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.FLOAT_8 && this.innerRoundness != null) {
            this.innerRoundness.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.FLOAT_9) {
            this.innerRadius.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.FLOAT_10 && this.outerRoundness != null) {
            this.outerRoundness.setValueCallback(lottieValue);
        } else if (o2 == DrawingDefaults.FLOAT_11) {
            this.outerRadius.setValueCallback(lottieValue);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path. It is still marked current, so it is not rebuilt
        // until perform runs.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        // Ordinal 0 builds a star and ordinal 1 a polygon; any other ordinal leaves the path
        // empty.
        int ordinal = this.shapeType.ordinal();
        if (ordinal == 0) {
            // Star: the outline alternates between two radii
            int useFirst = 0;
            float pointCount = (Float) this.points.getValue();
            // Subtracting 90 degrees puts the first vertex straight up in y-down screen
            // coordinates when the rotation is 0; a null rotation counts as 0.
            double angle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0) - 90.0);
            double pointCountDouble = pointCount;
            // anglePerPoint is a full turn divided by the point count, and halfAngle is the step
            // between neighbouring vertices. reversed negates both, so the outline runs the other
            // way. For 5 points these are 72 and 36 degrees.
            float anglePerPoint = (float) (6.283185307179586 / pointCountDouble);
            float signedAngle = this.reversed ? anglePerPoint * -1.0F : anglePerPoint;
            float halfAngle = signedAngle / 2.0F;
            // A non-whole count such as 5.5 gives a fraction of 0.5. That rotates the start by (1
            // - 0.5) * halfAngle and shortens the first and last steps.
            float partialAmount = pointCount - (int) pointCount;
            if (partialAmount != 0.0F) {
                angle += (double) ((1.0F - partialAmount) * halfAngle);
            }
            float firstRadius = (Float) this.innerRadius.getValue();
            float secondRadius = (Float) this.innerRoundness.getValue();
            float secondRoundness = this.outerRoundness != null ? (Float) this.outerRoundness.getValue() / 100.0F : 0.0F;
            float firstRoundness = this.outerRadius != null ? (Float) this.outerRadius.getValue() / 100.0F : 0.0F;
            double currentAngle;
            float partialRadius;
            float previousY;
            float previousX;
            // With a fraction, the start vertex sits at partialRadius, taken from Utils2.lerp, and
            // the first step is signedAngle * partialAmount / 2. In the loop, partialRadius also
            // marks the partial case, so a lerp result of exactly 0 is handled like a whole count.
            if (partialAmount != 0.0F) {
                partialRadius = Utils2.lerp(firstRadius, secondRadius, partialAmount, secondRadius);
                double radius = partialRadius;
                previousX = (float) (Math.cos(angle) * radius);
                previousY = (float) (radius * Math.sin(angle));
                this.path.moveTo(previousX, previousY);
                currentAngle = angle + signedAngle * partialAmount / 2.0F;
            } else {
                double radius = firstRadius;
                previousX = (float) (Math.cos(angle) * radius);
                previousY = (float) (radius * Math.sin(angle));
                this.path.moveTo(previousX, previousY);
                currentAngle = angle + halfAngle;
                partialRadius = 0.0F;
            }
            // Two segments per point, rounded up: 5 points give 10 segments and 5.5 points give
            // ceil(5.5) * 2 = 12.
            double segmentCount = Math.ceil(pointCountDouble) * 2.0;
            int index = 0;
            while (true) {
                double indexDouble = index;
                if (!(indexDouble < segmentCount)) {
                    break;
                }
                // useFirst starts at 0, so the first vertex in the loop takes the second radius,
                // and after that the radii alternate.
                float radius = useFirst != 0 ? firstRadius : secondRadius;
                float angleStep;
                // In the partial case the next-to-last step shrinks to signedAngle * partialAmount
                // / 2, and the last vertex uses partialRadius, the same radius as the start
                // vertex.
                if (partialRadius != 0.0F && indexDouble == segmentCount - 2.0) {
                    angleStep = signedAngle * partialAmount / 2.0F;
                } else {
                    angleStep = halfAngle;
                }
                if (partialRadius != 0.0F && indexDouble == segmentCount - 1.0) {
                    radius = partialRadius;
                }
                double radiusDouble = radius;
                float x = (float) (Math.cos(currentAngle) * radiusDouble);
                float y = (float) (radiusDouble * Math.sin(currentAngle));
                if (secondRoundness == 0.0F && firstRoundness == 0.0F) {
                    this.path.lineTo(x, y);
                } else {
                    // Each control handle lies along the tangent at its vertex, perpendicular to
                    // the radius, which is found as atan2 minus a quarter turn.
                    double previousTangent = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousTangent);
                    float previousSin = (float) Math.sin(previousTangent);
                    double tangent = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float cos = (float) Math.cos(tangent);
                    float sin = (float) Math.sin(tangent);
                    // 0.47829 scales the roundness into a control point length
                    float startLength = (useFirst != 0 ? secondRadius : firstRadius) * (useFirst != 0 ? secondRoundness : firstRoundness) * 0.47829F;
                    float startDx = previousCos * startLength;
                    float startDy = startLength * previousSin;
                    float endLength = (useFirst != 0 ? firstRadius : secondRadius) * (useFirst != 0 ? firstRoundness : secondRoundness) * 0.47829F;
                    float endDx = cos * endLength;
                    float endDy = endLength * sin;
                    // In the partial case, the handle leaving the start vertex and the handle
                    // entering the last vertex are scaled by partialAmount, which halves them for
                    // 5.5 points.
                    if (partialAmount != 0.0F) {
                        if (index == 0) {
                            startDx *= partialAmount;
                            startDy *= partialAmount;
                        } else if (indexDouble == segmentCount - 1.0) {
                            endDx *= partialAmount;
                            endDy *= partialAmount;
                        }
                    }
                    // The first control point is the previous vertex minus its handle, and the
                    // second is the new vertex plus its handle.
                    this.path.cubicTo(previousX - startDx, previousY - startDy, x + endDx, y + endDy, x, y);
                }
                currentAngle += (double) angleStep;
                useFirst ^= 1;
                index++;
                previousX = x;
                previousY = y;
            }
            PointF value = (PointF) this.position.getValue();
            // Vertices are computed around the origin, and then the whole path is moved to the
            // animated position.
            this.path.offset(value.x, value.y);
            this.path.close();
        } else if (ordinal == 1) {
            // Polygon
            int pointCount = (int) Math.floor(((Float) this.points.getValue()).floatValue());
            double angle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0) - 90.0);
            double pointCountDouble = pointCount;
            float roundness = (Float) this.outerRadius.getValue() / 100.0F;
            float radius = (Float) this.innerRadius.getValue();
            double radiusDouble = radius;
            float previousX = (float) (Math.cos(angle) * radiusDouble);
            float previousY = (float) (Math.sin(angle) * radiusDouble);
            this.path.moveTo(previousX, previousY);
            // For 5 points each step is 72 degrees. The loop runs once per point, and after all
            // steps the angle has come back to the start vertex.
            double anglePerPoint = (float) (6.283185307179586 / pointCountDouble);
            double ceil = Math.ceil(pointCountDouble);
            double currentAngle = angle + anglePerPoint;
            int index = 0;
            while (true) {
                double indexDouble = index;
                if (!(indexDouble < ceil)) {
                    break;
                }
                float x = (float) (Math.cos(currentAngle) * radiusDouble);
                float y = (float) (Math.sin(currentAngle) * radiusDouble);
                if (roundness != 0.0F) {
                    double previousTangent = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousTangent);
                    float previousSin = (float) Math.sin(previousTangent);
                    double tangent = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float cos = (float) Math.cos(tangent);
                    float sin = (float) Math.sin(tangent);
                    // Polygon handles are radius * roundness * 0.25 long, with the same length at
                    // both ends.
                    float controlLength = radius * roundness * 0.25F;
                    float startDx = previousCos * controlLength;
                    float startDy = previousSin * controlLength;
                    float endDx = cos * controlLength;
                    float endDy = controlLength * sin;
                    if (indexDouble == ceil - 1.0) {
                        // The last segment ends slightly before its end point
                        this.tempPath.reset();
                        this.tempPath.moveTo(previousX, previousY);
                        float control1X = previousX - startDx;
                        float control1Y = previousY - startDy;
                        float control2X = x + endDx;
                        float control2Y = y + endDy;
                        this.tempPath.cubicTo(control1X, control1Y, control2X, control2Y, x, y);
                        this.measure.setPath(this.tempPath, false);
                        // tempPath holds only this last cubic, so measure can find the point at
                        // 0.9999 of its length. The real path uses the same control points but
                        // ends at that point, and close() draws the tiny remaining gap.
                        float distance = this.measure.getLength() * 0.9999F;
                        this.measure.getPosTan(distance, this.posTan, null);
                        this.path.cubicTo(control1X, control1Y, control2X, control2Y, this.posTan[0], this.posTan[1]);
                    } else {
                        this.path.cubicTo(previousX - startDx, previousY - startDy, x + endDx, y + endDy, x, y);
                    }
                    currentAngle += anglePerPoint;
                } else if (indexDouble != ceil - 1.0) {
                    this.path.lineTo(x, y);
                    currentAngle += anglePerPoint;
                }
                previousY = y;
                index++;
                previousX = x;
            }
            PointF value2 = (PointF) this.position.getValue();
            this.path.offset(value2.x, value2.y);
            this.path.close();
        }
        // Runs for every shape type. pathCache's transforms follow, and only then is the path
        // marked current.
        this.path.close();
        this.pathCache.applyPathTransforms(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
