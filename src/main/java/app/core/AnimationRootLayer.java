/*
 * Wraps a layer's shape contents in one internal PathGroup and hands bounds, drawing and keypath
 * resolution to it, adding an optional drop shadow. The constructor builds a container group from
 * the layer data's transforms and creates the DropShadowContent only when layerData.cacheManager
 * is non-null. When present, the shadow decides the DrawParams used for drawing, and
 * addPropertyCallback routes the shadow property keys to the matching animation on it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class AnimationRootLayer extends CompositeLayer {

    public final PathGroup compositionLayer;

    public AnimationRootLayer(com.airbnb.lottie.OooO0O0 drawable,
                       ShapeLayerData shapeLayerData,
                       LayerHost layerHost,
                       AnimationContext animationContext) {
        super(drawable, shapeLayerData);
        this.layerHost = layerHost;
        // The container group carries the layer data's transforms, so those transforms apply to
        // everything the inner PathGroup draws.
        ShapeGroup shapeLayerContents = new ShapeGroup("__container", shapeLayerData.transforms, false);
        this.compositionLayer =
                new PathGroup(drawable, this, shapeLayerContents, animationContext);
        // Both lists are empty, so the group starts with no child contents of its own.
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());

        // layerData comes from the superclass; a null cacheManager leaves matteLayer null, and
        // every shadow branch below checks for that.
        VideoCacheManager maskEnabled = layerData.cacheManager;
        if (maskEnabled != null) {
            matteLayer = new DropShadowContent(this, this, maskEnabled);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // After the superclass fills outBounds, the inner group is measured against this layer's
        // own matrix rather than parentMatrix.
        Matrix matrix = layerMatrix;
        compositionLayer.getBounds(outBounds, matrix, applyParents);
    }

    @Override
    public final void addPropertyCallback(PropertyCallback callback, Object property) {
        super.addPropertyCallback(callback, property);
        PointF point = PropertyKeys.DEFAULT_POINT;
        // Boxing 5 goes through Integer.valueOf, which returns the cached instance, so the == test
        // matches a property key that is that same boxed 5.
        Integer shadowColor = 5;
        DropShadowContent shadow = matteLayer;
        // Keys are compared by reference; with no shadow every branch is skipped and only the
        // superclass receives the callback.
        if (property == shadowColor && shadow != null) {
            shadow.colorAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.SHADOW_OPACITY && shadow != null) {
            shadow.setOpacityCallback(callback);
        } else if (property == PropertyKeys.SHADOW_DIRECTION && shadow != null) {
            shadow.directionAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.SHADOW_DISTANCE && shadow != null) {
            shadow.distanceAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.SHADOW_RADIUS && shadow != null) {
            shadow.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha, DrawParams params) {
        DropShadowContent shadow = matteLayer;
        // With a shadow, applyShadow's result replaces the caller's params entirely.
        DrawParams drawParams = shadow != null ? shadow.applyShadow(alpha, parentMatrix) : params;
        compositionLayer.draw(canvas, parentMatrix, alpha, drawParams);
    }

    @Override
    public final TaggedHandler getTaggedHandler() {
        // This layer's own handler wins; the fallback may still return null if the host has none.
        TaggedHandler handler = layerData.taggedHandler;
        if (handler != null) {
            return handler;
        }
        // Fall back to the host layer's handler
        return layerHost.layerData.taggedHandler;
    }

    @Override
    public final void resolveChildPath(ContentPath path, int depth, ArrayList accumulator, ContentPath currentPartialPath) {
        // Keypath lookups go straight to the inner group with depth and partial path unchanged.
        compositionLayer.resolvePath(path, depth, accumulator, currentPartialPath);
    }

    /**
     * Null when the layer data had no cacheManager at construction.
     */
    public DropShadowContent matteLayer;
    public final LayerHost layerHost;

}
