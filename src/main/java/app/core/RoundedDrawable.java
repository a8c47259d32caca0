/*
 * Draws a bitmap clipped to a rounded rectangle, a plain rectangle or an oval, with an optional
 * stroked border. wrap turns other drawables into this type by rasterizing them. Bounds changes
 * flow through onBoundsChange into updateMatrix, which fits the bitmap by scaleType, sets destRect
 * and borderRect, and marks the shader dirty. draw rebuilds the BitmapShader only when dirty and
 * paints the chosen shape with it; alpha, color filter, dither and filtering go to the bitmap
 * paint, and state changes recolor the border paint.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedDrawable extends Drawable {

    public static final int defaultFlag;

    public final Bitmap bitmap;
    /**
     * Last bounds from onBoundsChange; updateMatrix reads it, so it must be set first.
     */
    public final RectF bounds = new RectF();
    public final RectF borderRect = new RectF();    // Bounds of the bitmap after scaling

    public final RectF sourceRect = new RectF();    // Rect of original bitmap
    public final RectF destRect = new RectF();    // Rect the border stroke is drawn in
    /**
     * Maps bitmap pixels into destRect; draw applies it to the shader only when both tile modes
     * are CLAMP.
     */
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint;
    public final Paint borderPaint;
    public final int bitmapWidth;
    public final int bitmapHeight;
    /**
     * Scratch rect reused by drawCorners so drawing allocates nothing per corner.
     */
    public final RectF tempRect = new RectF();
    /** Wraps a drawable (or each layer of a LayerDrawable) into a RoundedDrawable where possible. */
    @Nullable
    public static Drawable wrap(@Nullable Drawable drawable) {
        // A null input skips everything and is returned as null.
        if (drawable != null) {
            if (drawable instanceof RoundedDrawable) {
                // We're dealing with a RoundedDrawable already
                return drawable;
            }

            // Layers are replaced in place and the same LayerDrawable is returned; nested layer
            // drawables are handled by the recursive wrap call.
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int size = layerDrawable.getNumberOfLayers();
                for (int i = 0; i < size; i++) {
                    Drawable layeredDrawable = layerDrawable.getDrawable(i);
                    layerDrawable.setDrawable(i, wrap(layeredDrawable));
                }
                return layerDrawable;
            }

            Bitmap bm = null;
            if (drawable instanceof BitmapDrawable) {
                bm = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    // A drawable without intrinsic size reports -1, which Math.max lifts to 2, so
                    // the bitmap is at least 2x2; a 48x48 drawable is rendered at 48x48.
                    bm = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 2), Math.max(drawable.getIntrinsicHeight(), 2), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                    bm = null;
                }
            }
            if (bm != null) {
                return new RoundedDrawable(bm);
            }
        }
        return drawable;
    }

    public Shader.TileMode tileModeX = Shader.TileMode.CLAMP;
    public Shader.TileMode tileModeY = Shader.TileMode.CLAMP;
    /**
     * Set whenever the matrix changes; draw rebuilds the shader only while it is true.
     */
    public boolean shaderDirty = true;
    public float cornerRadius = 0.0f;
    /**
     * One flag per corner in the order top-left, top-right, bottom-right, bottom-left, as indexed
     * by drawCorners and draw.
     */
    public final boolean[] cornerSquare = new boolean[]{true, true, true, true};
    public boolean oval = false;
    public float borderWidth = 0.0f;
    /**
     * Per-state border color; the constructor applies the color for the initial state, and
     * onStateChange updates it later.
     */
    public ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // Covers the whole bitmap in pixels and is the source side of every setRectToRect in
        // updateMatrix.
        sourceRect.set(0, 0, bitmapWidth, bitmapHeight);

        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // Black is the fallback when the color list has no entry for the current state.
        borderPaint.setColor(borderColor.getColorForState(getState(), Color.BLACK));
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * Fills a radius-sized square with the bitmap paint at each corner whose flag is false, over
     * the rounded shape, so that corner shows bitmap out to its edge. It draws only when at least
     * one flag is true and cornerRadius is not 0; the loop just finds the first true flag and
     * returns after one pass. Example: radius 12, flags {true, false, true, true} and borderRect
     * 0,0,100,50 fill 88,0 to 100,12.
     */
    public final void drawCorners(Canvas canvas) {
        for (boolean p : this.cornerSquare) {
            if (p) {
                if (this.cornerRadius == 0.0f) {
                    return;
                }
                final RectF border = borderRect;
                float left = border.left;
                float top = border.top;

                float right = left + border.width();
                float bottom = top + border.height();

                float radius = this.cornerRadius;
                if (!this.cornerSquare[0]) {
                    tempRect.set(left, top, left + radius, top + radius);
                    canvas.drawRect(tempRect, bitmapPaint);
                }
                if (!this.cornerSquare[1]) {
                    tempRect.set(right - radius, top, right, top + radius);
                    canvas.drawRect(tempRect, bitmapPaint);
                }
                if (!this.cornerSquare[2]) {
                    tempRect.set(right - radius, bottom - radius, right, bottom);
                    canvas.drawRect(tempRect, bitmapPaint);
                }
                if (!this.cornerSquare[3]) {
                    tempRect.set(left, bottom - radius, left + radius, bottom);
                    canvas.drawRect(tempRect, bitmapPaint);
                }

                return;
            }
        }
    }

    /**
     * Sets shaderMatrix and destRect from bounds, scaleType, borderWidth and the bitmap size.
     * Every case insets by half the border width, so a stroke borderWidth wide centred on
     * destRect's edge reaches, but does not pass, the outer rect.
     */
    public final void updateMatrix() {
        switch (scaleType) {
            case MATRIX: { // 原样在中心, 超出部位不显示
                destRect.set(bounds);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();
                // No scale is set, so the bitmap keeps its pixel size; both offsets come from
                // Interpolation.lerp and are truncated to int.
                shaderMatrix.setTranslate((int) Interpolation.lerp(destRect.width(), bitmapWidth, 0.5f, 0.5f),
                        (int) Interpolation.lerp(destRect.height(), bitmapHeight, 0.5f, 0.5f));
                break;
            }
            case CENTER_CROP:{
                // 缩放到适配控件大小
                destRect.set(bounds);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();
                float dx, dy;
                // Comparing cross products avoids division: a bitmap with a wider ratio than
                // destRect is scaled by height and centred horizontally, otherwise it is scaled by
                // width and centred vertically. Example: bitmap 200x100, destRect 100x100, border
                // 0: 20000 > 10000, so scale is 1, dx is -50, and the translate is (int)(-49.5) =
                // -49.
                float scale;
                //区分横向和纵向
                if (bitmapWidth * destRect.height() > destRect.width()
                        * bitmapHeight) {
                    scale = destRect.height() / (float) bitmapHeight;
                    dx = (destRect.width() - bitmapWidth * scale) * 0.5f;
                    dy = 0;
                } else {
                    scale = destRect.width() / (float) bitmapWidth;
                    dx = 0;
                    dy = (destRect.height() - bitmapHeight * scale) * 0.5f;
                }
                shaderMatrix.setScale(scale, scale);
                // Adding 0.5 before the cast rounds positive offsets to the nearest pixel; the
                // half border shifts the image into the inset rect.
                shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth / 2,
                        (int) (dy + 0.5f) + borderWidth / 2);

                break;
            }
            case CENTER_INSIDE: {
                // Shrink only when the bitmap does not fit, then center it
                shaderMatrix.reset();
                float scale;
                // Example: a 400x200 bitmap in 200x200 bounds does not fit, so scale is min(0.5,
                // 1.0) = 0.5, dx = 0 and dy = (int)(50 + 0.5) = 50; a 100x50 bitmap keeps scale 1
                // and is only centred.
                if (bitmapWidth <= bounds.width() && bitmapHeight <= bounds.height()) {
                    scale = 1.0f;
                } else {
                    scale = Math.min(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight);
                }
                float dx = (int) ((bounds.width() - bitmapWidth * scale) * 0.5f + 0.5f);
                float dy = (int) ((bounds.height() - bitmapHeight * scale) * 0.5f + 0.5f);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(dx, dy);

                // The placed bitmap rect (0,50,200,150 in the example), inset by half the border,
                // becomes destRect, and the matrix is rebuilt to fill it, so the image shrinks
                // slightly to sit inside the stroke.
                destRect.set(sourceRect);
                shaderMatrix.mapRect(destRect);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
                break;
            }
            // ScaleToFit keeps the aspect ratio and aligns the scaled bitmap to the centre, end or
            // start of bounds; FIT_START is reached through the final else.
            case FIT_CENTER:
            case FIT_START:
            case FIT_END: {
                // 缩放到适配控件大小
                if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                    shaderMatrix.setRectToRect(sourceRect, bounds, Matrix.ScaleToFit.CENTER);
                } else if (scaleType == ImageView.ScaleType.FIT_END) {
                    shaderMatrix.setRectToRect(sourceRect, bounds, Matrix.ScaleToFit.END);
                } else {
                    shaderMatrix.setRectToRect(sourceRect, bounds, Matrix.ScaleToFit.START);
                }

                // As in CENTER_INSIDE, the placed rect is inset by half the border and the matrix
                // is rebuilt with FILL to match it.
                destRect.set(sourceRect);
                shaderMatrix.mapRect(destRect);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_XY: {
                // 图片全部适应并拉伸到控件大小
                destRect.set(bounds);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();

                // FILL scales each axis separately, so the aspect ratio is not kept.
                shaderMatrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
                break;
            }
            // Only CENTER reaches here, since every other scale type has its own case, and it is
            // placed like FIT_CENTER.
            default:
                // 缩小到适配大小
                shaderMatrix.setRectToRect(sourceRect, bounds, Matrix.ScaleToFit.CENTER);

                destRect.set(sourceRect);
                shaderMatrix.mapRect(destRect);
                destRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
                break;
        }
        // After each call borderRect equals destRect; draw fills one with the bitmap and strokes
        // the other.
        borderRect.set(destRect);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);

        updateMatrix();
        // Forces the next draw to build a new shader carrying the new matrix.
        shaderDirty = true;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // A draw with unchanged bounds and tile modes reuses the existing shader.
        if (shaderDirty) {
            Shader shader = new BitmapShader(bitmap, tileModeX, tileModeY);
            if (tileModeX == Shader.TileMode.CLAMP && tileModeY == Shader.TileMode.CLAMP) {
                // Only a fully clamped shader follows the computed matrix
                shader.setLocalMatrix(shaderMatrix);
            }
            bitmapPaint.setShader(shader);
            shaderDirty = false;
        }
            // Oval uses drawOval; otherwise any true corner flag gives a rounded rect, and
            // all-false flags give a plain rect.
            if (!oval) {
                boolean p = false;

                for (boolean square : this.cornerSquare) {
                    if (square) {
                        p = true;
                        break;
                    }
                }

                if (p) {
                    // With a border, the fill is drawn before the stroke so the stroke stays on
                    // top, and drawCorners squares off corners before the edge lines are added.
                    if (this.borderWidth > 0.0F) {
                        canvas.drawRoundRect(this.borderRect, this.cornerRadius, this.cornerRadius, bitmapPaint);
                        canvas.drawRoundRect(this.destRect, this.cornerRadius, this.cornerRadius, borderPaint);

                        this.drawCorners(canvas);

                        // This loop ends true when any flag is true, which always holds here
                        // because p was true.
                        boolean anySquare = false;
                        for (boolean value : this.cornerSquare) {
                            anySquare = value;
                            if (anySquare) {
                                break;
                            }
                        }

                        if (anySquare) {
                            // A zero radius returns after the fill and stroke, drawing no edge
                            // lines.
                            if (this.cornerRadius == 0.0F) {
                                return;
                            }

                            final RectF borRect = borderRect;
                            float left = borRect.left;
                            float top = borRect.top;

                            float right = left + borRect.width();
                            float bottom = top + borRect.height();

                            float radius = this.cornerRadius;
                            float debugWidth = this.borderWidth;
                            // Lines start half a stroke width beyond the corner: with borderWidth
                            // 4, the top-left horizontal line runs from left - 2 to left + radius.
                            float offset = debugWidth / 2.0F;
                            // Each false flag gets two straight border lines along its square
                            // corner, over the squares that drawCorners filled.
                            if (!this.cornerSquare[0]) {
                                canvas.drawLine(left - offset, top, left + radius, top, borderPaint);
                                canvas.drawLine(left, top - offset, left, top + radius, borderPaint);
                            }

                            if (!this.cornerSquare[1]) {
                                canvas.drawLine(right - radius - offset, top, right, top, borderPaint);
                                canvas.drawLine(right, top - offset, right, top + radius, borderPaint);
                            }

                            if (!this.cornerSquare[2]) {
                                canvas.drawLine(right - radius - offset, bottom, right + offset, bottom, borderPaint);
                                canvas.drawLine(right, bottom - radius, right, bottom, borderPaint);
                            }

                            if (!this.cornerSquare[3]) {
                                canvas.drawLine(left - offset, bottom, left + radius, bottom, borderPaint);
                                canvas.drawLine(left, bottom - radius, left, bottom, borderPaint);
                            }
                        }

                        return;
                    }

                    // Without a border, only the rounded fill and the squared corners are drawn,
                    // with no stroke.
                    canvas.drawRoundRect(this.borderRect, this.cornerRadius, this.cornerRadius, bitmapPaint);
                    this.drawCorners(canvas);
                }

                else {
                    // All flags false: the bitmap fills a plain rectangle, stroked only when
                    // borderWidth is above 0.
                    canvas.drawRect(this.borderRect, bitmapPaint);
                    if (this.borderWidth > 0.0F) {
                        canvas.drawRect(this.destRect, borderPaint);
                    }
                }
            } else if (this.borderWidth > 0.0F) {
                canvas.drawOval(this.borderRect, bitmapPaint);
                canvas.drawOval(this.destRect, borderPaint);
            } else {
                canvas.drawOval(this.borderRect, bitmapPaint);
            }

    }
    @Override
    public final int getIntrinsicWidth() {
        // Intrinsic size is the bitmap's pixel size, so a hosting view can measure to it.
        return bitmapWidth;
    }

    @Override
    public final int getIntrinsicHeight() {
        return bitmapHeight;
    }
    @Override
    public final void setAlpha(int alpha) {
        // Alpha, color filter, dither and filtering apply to the bitmap paint only, so the border
        // paint keeps its own settings; invalidateSelf requests a redraw.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void setDither(boolean dither) {
        bitmapPaint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public final void setFilterBitmap(boolean filterBitmap) {
        bitmapPaint.setFilterBitmap(filterBitmap);
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        // Stateful only when the border color list has state-specific colors; the bitmap itself
        // has no state.
        return borderColor.isStateful();
    }

    @Override
    public final boolean onStateChange(int[] state) {
        // Unlike the constructor, the fallback here is 0, which is transparent; returning true on
        // a color change tells the caller a redraw is needed.
        int newColor = borderColor.getColorForState(state, 0);
        if (borderPaint.getColor() != newColor) {
            borderPaint.setColor(newColor);
            return true;
        } else {
            return super.onStateChange(state);
        }
    }

    @Override
    public final int getAlpha() {
        return bitmapPaint.getAlpha();
    }

    @Override
    @Nullable
    public final ColorFilter getColorFilter() {
        return bitmapPaint.getColorFilter();
    }

    @Override
    public final int getOpacity() {
        // Always TRANSLUCENT, because rounded or oval shapes leave transparent pixels around them.
        return PixelFormat.TRANSLUCENT;
    }

    static  {
        defaultFlag = 0;
    }
}
