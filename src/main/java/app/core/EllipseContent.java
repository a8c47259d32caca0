/*
 * Produces an ellipse Path for an animated drawing from two keyframe animations, size and
 * position, which are added to the owning layer. An update from either animation, or from a
 * collected trim path, calls perform. perform marks the cached path stale and invalidates the
 * drawable, and getPath rebuilds the path only while it is stale. mergeLists collects simultaneous
 * trim paths from the preceding contents and applies them to each rebuilt path. dispatchValue lets
 * a value callback replace the size or the position.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, Action, CombinedListener {
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final KeyframeValueInterpolator sizeAnimation;
    public final BlurKeyframes positionAnimation;
    public final CompositionLayerFactory ellipseShape;
    public final Path path = new Path();
    public final TaggedHandler trimPaths = new TaggedHandler(8);
    /**
     * Cache flag. False forces getPath to rebuild, and each rebuild sets it back to true.
     */
    public boolean isPathValid;

    public EllipseContent(LottieDrawable lottieDrawable, CompositeLayer layer, CompositionLayerFactory ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;

        this.sizeAnimation = (KeyframeValueInterpolator) ellipse.options.createAnimation();
        this.positionAnimation = ellipse.spec.createAnimation();
        this.ellipseShape = ellipse;

        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);

        // Listening to both animations means any size or position change calls perform and so
        // invalidates the cached path.
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);

    }

    @Override
    public final void perform() {
        // The flag is cleared before invalidating, so the redraw that invalidateSelf triggers
        // rebuilds the path from current values.
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List contentsBefore, List contentsAfter) {
        // Only the contents before this one are scanned, and contentsAfter is ignored. Trim paths
        // of any other type are not collected.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            ListMerger content = (ListMerger) ((ArrayList) contentsBefore).get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.trimType == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                    ((ArrayList) trimPaths.value).add(trimPath);
                    // Listening to the trim path means its changes invalidate this path too.
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void dispatchRangeChange(KeyPath keyPath, int i, ArrayList keys, KeyPath accumulator) {
        KeyPathUtils.appendMatchingKeyPath(keyPath, i, keys, accumulator, this);
    }

    @Override
    public final void dispatchValue(KeyframeValueHolder value, Object targetValue) {
        // Keys are compared by identity, and any other key is ignored.
        if (targetValue == DrawingDefaults.TEMP_POINT_C) {
            sizeAnimation.setValueCallback(value);
        } else if (targetValue == DrawingDefaults.TEMP_POINT_E) {
            positionAnimation.setValueCallback(value);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // The cached path is returned unchanged until perform marks it stale.
        if (isPathValid) {
            return path;
        }

        path.reset();

        CompositionLayerFactory ellipseShape = this.ellipseShape;
        // With the shape's scaled flag set, the reset path is returned empty and cached until
        // perform runs again.
        if (ellipseShape.scaled) {
            isPathValid = true;
            return path;
        }

        PointF size = (PointF) sizeAnimation.getValue();

        // Example: a size of 100 by 60 gives half sizes 50 and 30 and control offsets of about
        // 27.6 and 16.6.
        float halfSizeX = size.x / 2f;
        float halfSizeY = size.y / 2f;

        // Bezier control point distance approximating a quarter ellipse
        float controlPointOffsetX = halfSizeX * 0.55228f;
        float controlPointOffsetY = halfSizeY * 0.55228f;

        path.reset();
        // The enabled flag only chooses the direction. True traces top, left, bottom, right; false
        // traces top, right, bottom, left.
        if (ellipseShape.enabled) {

            // Each branch starts at the top point and draws four quarter arcs, each ending on an
            // axis point.
            path.moveTo(0.0f, -halfSizeY);

            path.cubicTo(
                    0.0f - controlPointOffsetX, -halfSizeY,
                    -halfSizeX, 0.0f - controlPointOffsetY,
                    -halfSizeX, 0.0f
            );

            path.cubicTo(
                    -halfSizeX, controlPointOffsetY + 0.0f,
                    0.0f - controlPointOffsetX, halfSizeY,
                    0.0f, halfSizeY
            );

            path.cubicTo(
                    controlPointOffsetX + 0.0f, halfSizeY,
                    halfSizeX, controlPointOffsetY + 0.0f,
                    halfSizeX, 0.0f
            );

            path.cubicTo(
                    halfSizeX, 0.0f - controlPointOffsetY,
                    controlPointOffsetX + 0.0f, -halfSizeY,
                    0.0f, -halfSizeY
            );

        } else {

            path.moveTo(0.0f, -halfSizeY);

            path.cubicTo(
                    controlPointOffsetX + 0.0f, -halfSizeY,
                    halfSizeX, 0.0f - controlPointOffsetY,
                    halfSizeX, 0.0f
            );

            path.cubicTo(
                    halfSizeX, controlPointOffsetY + 0.0f,
                    controlPointOffsetX + 0.0f, halfSizeY,
                    0.0f, halfSizeY
            );

            path.cubicTo(
                    0.0f - controlPointOffsetX, halfSizeY,
                    -halfSizeX, controlPointOffsetY + 0.0f,
                    -halfSizeX, 0.0f
            );

            path.cubicTo(
                    -halfSizeX, 0.0f - controlPointOffsetY,
                    0.0f - controlPointOffsetX, -halfSizeY,
                    0.0f, -halfSizeY
            );

        }

        // The ellipse is built around the origin and then moved so its center sits at the current
        // position value.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);

        path.close();

        // Trims are applied after the offset and close, so they act on the final, positioned
        // outline.
        trimPaths.applyPathTransforms(path);

        isPathValid = true;
        return path;
    }
}
