/*
 * Draws a layer through an offscreen surface so it can be composited with group alpha and an
 * optional drop shadow. start2 reads the target canvas scale and the layer params, picks a
 * strategy (plain save, saveLayer, a reusable bitmap or a RenderNode) and returns the canvas the
 * caller must draw the layer into. finish2 then composites that content, shadow first, onto the
 * saved target canvas. Bitmaps, canvases, rects, paints and render nodes live in fields and are
 * reused across frames, so an instance supports one open start2/finish2 pair at a time.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.PaintCompat;

import com.airbnb.lottie.utils.OffscreenLayer$RenderStrategy;

public final class ShadowLayerRenderer {
    /**
     * Paint with the CLEAR transfer mode, used to wipe reused bitmaps instead of allocating new
     * ones.
     */
    public AnimatablePaint clearPaint;
    public Matrix canvasMatrix;
    public BlurMaskFilter blurFilter;
    public RectF bounds;
    public Rect bitmapRect;
    public Rect bitmapBounds;
    /**
     * Set by start2 and cleared at the end of finish2; while it is non-null, start2 throws.
     */
    public Canvas targetCanvas;
    public JsonWriter layerParams;
    public OffscreenLayer$RenderStrategy strategy;
    /**
     * The nine values of the target canvas matrix, captured in start2; indices 0 and 4 are the x
     * and y scale used throughout both methods.
     */
    public float[] matrixValues;
    public RenderNode layerNode;
    public RenderNode shadowNode;
    public AnimatablePaint paint;
    public Canvas layerCanvas;
    public AnimatablePaint shadowPaint;
    public Bitmap layerBitmap;
    public Bitmap shadowBitmap;
    public Canvas shadowBitmapCanvas;
    public Bitmap shadowMaskBitmap;
    public Canvas shadowMaskCanvas;
    /**
     * rect scaled into device pixels; it sizes the layer bitmap and positions the layer render
     * node.
     */
    public RectF layerBounds;

    public Rect srcRect;
    public RectF scaledBounds;
    public RectF shadowRect;
    public RectF tmpRect;
    /**
     * Shadow radius that blurFilter was built for; the filter is rebuilt only when this differs.
     */
    public float lastBlurRadius = 0.0f;
    /**
     * Params that the shadow node's RenderEffect was built from; null forces finish2 to rebuild
     * the effect.
     */
    public ShadowParams lastShadow;
    /**
     * Reset value for reused canvases; here it is only passed to setMatrix.
     */
    public static final Matrix IDENTITY = new Matrix();

    /**
     * Begins a layer: records the canvas scale, chooses a strategy and returns the canvas to draw
     * into, which is the given canvas, a bitmap canvas or a render-node recording canvas. The
     * returned canvas accepts the same coordinates as rect, and finish2 must follow before start2
     * is called again.
     */
    public final Canvas start2(Canvas canvas, RectF rect, JsonWriter params) {
        // A second start2 before finish2 would overwrite the saved canvas and params, so it is
        // rejected.
        if (this.targetCanvas != null) {
            throw new IllegalStateException("Cannot nest start() calls on a single OffscreenBitmap - call finish() first");
        }
        if (this.matrixValues == null) {
            this.matrixValues = new float[9];
        }
        if (this.canvasMatrix == null) {
            this.canvasMatrix = new Matrix();
        }
        canvas.getMatrix(this.canvasMatrix);
        this.canvasMatrix.getValues(this.matrixValues);
        float f = this.matrixValues[0];
        float f2 = this.matrixValues[4];
        if (this.layerBounds == null) {
            this.layerBounds = new RectF();
        }
        // With x scale 2 and y scale 3, rect (10,10,60,20) becomes (20,30,120,60) in pixels.
        this.layerBounds.set(rect.left * f, rect.top * f2, rect.right * f, rect.bottom * f2);
        this.targetCanvas = canvas;
        this.layerParams = params;
        // Alpha 255 without a shadow draws directly, and alpha below 255 without a shadow uses
        // saveLayer. A shadow needs the content offscreen: a RenderNode only on a
        // hardware-accelerated canvas above API 31, otherwise a bitmap. For example, a shadow on
        // API 30 with hardware acceleration still uses BITMAP.
        if (params.alpha < 255 || params.hasShadow()) {
            if (!params.hasShadow()) {
                this.strategy = OffscreenLayer$RenderStrategy.SAVE_LAYER;
            } else {
                int i = Build.VERSION.SDK_INT;
                this.strategy = (i >= 29 && canvas.isHardwareAccelerated()) ? i <= 31 ? OffscreenLayer$RenderStrategy.BITMAP : OffscreenLayer$RenderStrategy.RENDER_NODE : OffscreenLayer$RenderStrategy.BITMAP;
            }
        } else {
            this.strategy = OffscreenLayer$RenderStrategy.DIRECT;
        }
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        // bounds keeps the unscaled rect with each edge truncated toward zero, e.g. left 10.7
        // becomes 10; finish2 draws the layer into it.
        this.bounds.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        if (this.paint == null) {
            this.paint = new AnimatablePaint();
        }
        // The paint is shared between calls, so it is reset to keep settings from an earlier layer
        // out of this one.
        this.paint.reset();
        switch (this.strategy.ordinal()) {
            // This branch applies group alpha through a saved layer: the caller draws on the
            // target canvas itself, and finish2's restore composites the result with the paint
            // alpha.
            case 1:
                this.paint.setAlpha(params.alpha);
                this.paint.setColorFilter(null);
                AnimationUtils.saveLayer(canvas, rect, this.paint);
                return canvas;
            // This branch has no alpha or shadow to apply: just a save, undone by finish2's
            // restore.
            case 0:
                canvas.save();
                return canvas;
            // Bitmap branch: the layer is drawn into layerBitmap at device-pixel resolution and
            // copied to the target in finish2.
            case 2:
                if (this.clearPaint == null) {
                    AnimatablePaint compositingPaint = new AnimatablePaint();
                    this.clearPaint = compositingPaint;
                    compositingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                Matrix oneMatrix = IDENTITY;
                // A new bitmap is 5% larger than layerBounds, so drawing the same bounds next
                // frame reuses it instead of reallocating.
                if (needNewBitmap2(this.layerBitmap, this.layerBounds)) {
                    Bitmap bitmap = this.layerBitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    this.layerBitmap = createLayerBitmap(this.layerBounds, Bitmap.Config.ARGB_8888);
                    this.layerCanvas = new Canvas(this.layerBitmap);
                } else {
                    Canvas canvas2 = this.layerCanvas;
                    if (canvas2 == null) {
                        throw new IllegalStateException("If needNewBitmap() returns true, we should have a canvas ready");
                    }
                    canvas2.setMatrix(oneMatrix);
                    // The matrix is reset first because the previous frame left a scale and
                    // translate on this canvas; the cleared area extends one pixel past each edge
                    // so no old pixels survive at the border.
                    this.layerCanvas.drawRect(-1.0f, -1.0f, this.layerBounds.width() + 1.0f, this.layerBounds.height() + 1.0f, this.clearPaint);
                }
                // Blend mode and color filter are cleared so finish2 composites the bitmap with
                // plain alpha only.
                PaintCompat.setBlendMode(this.paint, null);
                this.paint.setColorFilter(null);
                this.paint.setAlpha(params.alpha);
                Canvas bitmapCanvas = this.layerCanvas;
                // Scaling then translating maps rect's top-left to pixel 0,0: with rect.left 10
                // and scale 2, x = 15 lands at (15 − 10) × 2 = 10.
                bitmapCanvas.scale(f, f2);
                bitmapCanvas.translate(-rect.left, -rect.top);
                return bitmapCanvas;
            // Render-node branch: the layer is recorded into layerNode, placed in device pixels,
            // and drawn in finish2.
            case 3:
                if (Build.VERSION.SDK_INT < 29) {
                    throw new IllegalStateException("RenderNode not supported but we chose it as render strategy");
                }
                if (this.layerNode == null) {
                    this.layerNode = PlatformCalls.createRenderNode();
                }
                // lastShadow is cleared along with creating the shadow node so finish2 builds its
                // RenderEffect.
                if (params.hasShadow() && this.shadowNode == null) {
                    this.shadowNode = PlatformCalls.createShadowRenderNode();
                    this.lastShadow = null;
                }
                Matrix identity = IDENTITY;
                // Alpha is set on the nodes as a fraction, e.g. 128 / 255 ≈ 0.50; the shadow node
                // gets the same value so the shadow fades with the layer.
                PlatformCalls.setAlpha(this.layerNode, params.alpha / 255.0f);
                if (params.hasShadow()) {
                    if (this.shadowNode == null) {
                        throw new IllegalStateException("Must initialize shadowRenderNode when we have shadow");
                    }
                    PlatformCalls.setAlpha(this.shadowNode, params.alpha / 255.0f);
                }
                PlatformCalls.enableOverlappingRendering(this.layerNode);
                // The node sits at the pixel bounds truncated to ints; finish2 divides out the
                // canvas scale before drawing it so these coordinates land correctly.
                PlatformCalls.setPosition(this.layerNode, (int) this.layerBounds.left, (int) this.layerBounds.top, (int) this.layerBounds.right, (int) this.layerBounds.bottom);
                Canvas renderNodeCanvas = this.layerNode.beginRecording((int) this.layerBounds.width(), (int) this.layerBounds.height());
                renderNodeCanvas.setMatrix(identity);
                // Same transform as the bitmap branch, so callers keep drawing in rect
                // coordinates.
                renderNodeCanvas.scale(f, f2);
                renderNodeCanvas.translate(-rect.left, -rect.top);
                return renderNodeCanvas;
            default:
                throw new RuntimeException("Invalid render strategy for OffscreenLayer");
        }
    }

    // A bitmap is reallocated when it is missing, too small, or much larger than needed.
    public static boolean needNewBitmap2(Bitmap bitmap, RectF rectF) {
        // Equal width counts as too small, because only a strictly smaller width can keep the
        // bitmap. For a 105×105 bitmap, 100×100 keeps it, 70×100 replaces it since 70 < 78.75, and
        // 100×105 replaces it since the height is not below 105.
        if (bitmap == null) {
            return true;
        }
        if (rectF.width() < bitmap.getWidth()) {
            return rectF.height() >= ((float) bitmap.getHeight()) || rectF.width() < ((float) bitmap.getWidth()) * 0.75f || rectF.height() < ((float) bitmap.getHeight()) * 0.75f;
        }
        return true;
    }

    /**
     * Composites whatever was drawn since start2 onto the saved canvas with the strategy start2
     * chose, then clears targetCanvas.
     */
    public final void finish2() {
        // All four fields are set by start2, so any null here means there was no matching start2.
        if (this.targetCanvas == null || this.layerParams == null || this.matrixValues == null || this.bounds == null) {
            throw new IllegalStateException("OffscreenBitmap: finish() call without matching start()");
        }
        switch (this.strategy.ordinal()) {
            // The save and saveLayer branches only need the matching restore.
            case 0:
                this.targetCanvas.restore();
                break;
            case 1:
                this.targetCanvas.restore();
                break;
            case 2:
                if (this.layerBitmap == null) {
                    throw new IllegalStateException("Bitmap is not ready; should've been initialized at start() time");
                }
                // The shadow is drawn before the layer so the layer ends up on top of it.
                if (this.layerParams.hasShadow()) {
                    Canvas canvas = this.targetCanvas;
                    ShadowParams params = (ShadowParams) this.layerParams.shadow;
                    RectF layerRect = this.bounds;
                    if (layerRect == null || this.layerBitmap == null) {
                        throw new IllegalStateException("Cannot render to bitmap outside a start()/finish() block");
                    }
                    RectF shadowBounds = inflateBounds(layerRect, params);
                    if (this.bitmapBounds == null) {
                        this.bitmapBounds = new Rect();
                    }
                    // Rounded outward to whole units because this is the destination rect on the
                    // target canvas, which must cover the whole shadow area.
                    this.bitmapBounds.set((int) Math.floor(shadowBounds.left), (int) Math.floor(shadowBounds.top), (int) Math.ceil(shadowBounds.right), (int) Math.ceil(shadowBounds.bottom));
                    float width = 1.0f;
                    float height = 1.0f;
                    if (this.matrixValues != null) {
                        width = this.matrixValues[0];
                        height = this.matrixValues[4];
                    }
                    if (this.scaledBounds == null) {
                        this.scaledBounds = new RectF();
                    }
                    // The same area in pixels; it sizes the shadow bitmaps, and bitmapRect,
                    // anchored at 0,0, is the part of them in use.
                    this.scaledBounds.set(shadowBounds.left * width, shadowBounds.top * height, shadowBounds.right * width, shadowBounds.bottom * height);
                    if (this.bitmapRect == null) {
                        this.bitmapRect = new Rect();
                    }
                    this.bitmapRect.set(0, 0, Math.round(this.scaledBounds.width()), Math.round(this.scaledBounds.height()));
                    // Reused shadow bitmaps are wiped over bitmapRect. New ones are an ARGB color
                    // bitmap plus an ALPHA_8 mask that holds only coverage.
                    if (!needNewBitmap2(this.shadowBitmap, this.scaledBounds)) {
                        if (this.shadowBitmapCanvas == null || this.shadowMaskCanvas == null || this.clearPaint == null) {
                            throw new IllegalStateException("If needNewBitmap() returns true, we should have a canvas and bitmap ready");
                        }
                        this.shadowBitmapCanvas.drawRect(this.bitmapRect, this.clearPaint);
                        this.shadowMaskCanvas.drawRect(this.bitmapRect, this.clearPaint);
                    } else {
                        if (this.shadowBitmap != null) {
                            this.shadowBitmap.recycle();
                        }
                        if (this.shadowMaskBitmap != null) {
                            this.shadowMaskBitmap.recycle();
                        }
                        this.shadowBitmap = createLayerBitmap(this.scaledBounds, Bitmap.Config.ARGB_8888);
                        this.shadowMaskBitmap = createLayerBitmap(this.scaledBounds, Bitmap.Config.ALPHA_8);
                        this.shadowBitmapCanvas = new Canvas(this.shadowBitmap);
                        this.shadowMaskCanvas = new Canvas(this.shadowMaskBitmap);
                    }
                    if (this.shadowMaskBitmap == null) {
                        throw new IllegalStateException("Expected to have allocated a shadow mask bitmap");
                    }
                    if (this.shadowPaint == null) {
                        this.shadowPaint = new AnimatablePaint(1, 0);
                    }
                    float offsetX = this.bounds.left - shadowBounds.left;
                    float offsetY = this.bounds.top - shadowBounds.top;
                    // Copying the layer into the ALPHA_8 mask keeps only its alpha, placed where
                    // the layer sits inside the shadow area: bounds.left 10, shadow left 6 and
                    // scale 2 give x = 8.
                    this.shadowMaskCanvas.drawBitmap(this.layerBitmap, Math.round(offsetX * width), Math.round(offsetY * height), null);
                    // The blur radius is scaled by the mean canvas scale, so radius 4 at scales 2
                    // and 3 gives (2 + 3) × 4 / 2 = 10 pixels. A radius of 0 or below leaves no
                    // filter.
                    if (this.blurFilter == null || this.lastBlurRadius != params.shadowRadius) {
                        float blurRadius = (width + height) * params.shadowRadius / 2.0f;
                        if (blurRadius > 0.0f) {
                            this.blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                        } else {
                            this.blurFilter = null;
                        }
                        this.lastBlurRadius = params.shadowRadius;
                    }
                    this.shadowPaint.setColor(params.shadowColor);
                    if (params.shadowRadius > 0.0f) {
                        this.shadowPaint.setMaskFilter(this.blurFilter);
                    } else {
                        this.shadowPaint.setMaskFilter(null);
                    }
                    this.shadowPaint.setFilterBitmap(true);
                    // Drawing the alpha mask with shadowPaint fills its coverage with the shadow
                    // color, blurred when the radius is positive and shifted by dx and dy
                    // converted to pixels.
                    this.shadowBitmapCanvas.drawBitmap(this.shadowMaskBitmap, Math.round(params.shadowDx * width), Math.round(params.shadowDy * height), this.shadowPaint);
                    // The shadow bitmap is scaled back from pixels into bitmapBounds, with the
                    // paint carrying the layer alpha.
                    canvas.drawBitmap(this.shadowBitmap, this.bitmapRect, this.bitmapBounds, this.paint);
                }
                if (this.srcRect == null) {
                    this.srcRect = new Rect();
                }
                // The part of the layer bitmap that holds the layer, bounds size times scale
                // truncated; drawing it into bounds scales it back down.
                this.srcRect.set(0, 0, (int) (this.bounds.width() * this.matrixValues[0]), (int) (this.bounds.height() * this.matrixValues[4]));
                this.targetCanvas.drawBitmap(this.layerBitmap, this.srcRect, this.bounds, this.paint);
                break;
            case 3:
                if (this.layerNode == null) {
                    throw new IllegalStateException("RenderNode is not ready; should've been initialized at start() time");
                }
                if (Build.VERSION.SDK_INT < 29) {
                    throw new IllegalStateException("RenderNode not supported but we chose it as render strategy");
                }
                // This extra save is restored at the end of the case. Dividing out the canvas
                // scale, e.g. 0.5 for scale 2, lets the pixel-space nodes draw at their recorded
                // size.
                this.targetCanvas.save();
                Canvas canvas = this.targetCanvas;
                canvas.scale(1.0f / this.matrixValues[0], 1.0f / this.matrixValues[4]);
                // Recording must end before the layer node can be drawn, including into the shadow
                // node below.
                this.layerNode.endRecording();
                if (this.layerParams.hasShadow()) {
                    ShadowParams params = (ShadowParams) this.layerParams.shadow;
                    if (this.layerNode == null || this.shadowNode == null) {
                        throw new IllegalStateException("Cannot render to render node outside a start()/finish() block");
                    }
                    float width = 1.0f;
                    float height = 1.0f;
                    if (Build.VERSION.SDK_INT < 31) {
                        throw new RuntimeException("RenderEffect is not supported on API level <31");
                    }
                    if (this.matrixValues != null) {
                        width = this.matrixValues[0];
                        height = this.matrixValues[4];
                    }
                    // The RenderEffect is rebuilt only when radius, offsets or color differ from
                    // the params it was last built from.
                    if (this.lastShadow == null || params.shadowRadius != this.lastShadow.shadowRadius || params.shadowDx != this.lastShadow.shadowDx || params.shadowDy != this.lastShadow.shadowDy || params.shadowColor != this.lastShadow.shadowColor) {
                        // SRC_IN with the shadow color replaces every color while keeping alpha,
                        // giving a solid silhouette. It is then blurred with sigma = radius × mean
                        // scale, e.g. 4 at scales 2 and 3 gives 10.
                        RenderEffect srcRenderEffect = RenderEffect.createColorFilterEffect(new PorterDuffColorFilter(params.shadowColor, PorterDuff.Mode.SRC_IN));
                        float blurSigma = params.shadowRadius * (width + height) / 2.0f;
                        if (blurSigma > 0.0f) {
                            srcRenderEffect = RenderEffect.createBlurEffect(blurSigma, blurSigma, srcRenderEffect, Shader.TileMode.CLAMP);
                        }
                        RenderNodes.setRenderEffect(this.shadowNode, srcRenderEffect);
                        this.lastShadow = params;
                    }
                    // inflateBounds returns its shared shadowRect field, so it is copied into a
                    // new scaled RectF right away.
                    RectF shadowBounds = inflateBounds(this.bounds, params);
                    RectF scaledBounds = new RectF(shadowBounds.left * width, shadowBounds.top * height, shadowBounds.right * width, shadowBounds.bottom * height);
                    PlatformCalls.setSize(this.shadowNode, (int) scaledBounds.width(), (int) scaledBounds.height());
                    Canvas renderNodeCanvas = this.shadowNode.beginRecording((int) scaledBounds.width(), (int) scaledBounds.height());
                    // Inside the shadow node, the layer node, positioned at its pixel bounds, is
                    // shifted so the shadow area's origin becomes 0,0 and the shadow offset
                    // applies in pixels.
                    renderNodeCanvas.translate((-scaledBounds.left) + (params.shadowDx * width), (-scaledBounds.top) + (params.shadowDy * height));
                    renderNodeCanvas.drawRenderNode(this.layerNode);
                    this.shadowNode.endRecording();
                    this.targetCanvas.save();
                    // The shadow node is drawn at the shadow area's pixel origin inside its own
                    // save/restore, so the translation does not move the layer drawn next.
                    this.targetCanvas.translate(scaledBounds.left, scaledBounds.top);
                    this.targetCanvas.drawRenderNode(this.shadowNode);
                    this.targetCanvas.restore();
                }
                this.targetCanvas.drawRenderNode(this.layerNode);
                this.targetCanvas.restore();
                break;
        }
        // Clearing targetCanvas lets start2 run again; bitmaps, nodes and paints stay for reuse.
        this.targetCanvas = null;
    }

    /**
     * Returns the union of the rect and a shadow copy moved by dx, dy and grown by the radius on
     * each side. (0,0,100,50) with dx 5, dy 10 and radius 4 gives a shadow of (1,6,109,64) and a
     * result of (0,0,109,64). The result is the shadowRect field, overwritten by the next call.
     */
    public final RectF inflateBounds(RectF rectF, ShadowParams shadowParams) {
        if (this.shadowRect == null) {
            this.shadowRect = new RectF();
        }
        if (this.tmpRect == null) {
            this.tmpRect = new RectF();
        }
        this.shadowRect.set(rectF);
        this.shadowRect.offsetTo(rectF.left + shadowParams.shadowDx, rectF.top + shadowParams.shadowDy);
        this.shadowRect.inset(-shadowParams.shadowRadius, -shadowParams.shadowRadius);
        this.tmpRect.set(rectF);
        this.shadowRect.union(this.tmpRect);
        return this.shadowRect;
    }

    /**
     * Sizes a bitmap 5% larger than rect, rounded up and at least 1×1, e.g. 100×0 gives 105×1; by
     * needNewBitmap2, later bounds up to just under 105 reuse it.
     */
    public static Bitmap createLayerBitmap(RectF rectF, Bitmap.Config config) {
        int width = (int) Math.ceil(((double) rectF.width()) * 1.05d);
        int height = (int) Math.ceil(((double) rectF.height()) * 1.05d);
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
    }
}
