/*
 * Builds the Path of a rectangle with rounded corners, centered on an animated position, from
 * animated size and roundness. The path is cached: any animation update or trim-path change calls
 * perform, which marks it stale and invalidates the drawable, and the next getPath rebuilds it.
 * mergeLists collects simultaneous trim paths, which are applied to the finished path. It can also
 * pick up a corner-radius animation from earlier content, used when roundness is zero.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Action, CombinedListener, PathProvider {
  public final Path path;

  public final RectF rect;

  public final String name;

  public final boolean hidden;

  public final LottieDrawable drawable;

  public final BlurKeyframes position;

  public final BlurKeyframes size;

  public final FloatKeyframes roundness;

  public final TaggedHandler trimPathContents;

  /**
   * False means path is out of date; only getPath sets it back to true.
   */
  public boolean pathValid;

  /**
   * Corner-radius animation borrowed from earlier content in mergeLists; stays null if none is
   * found.
   */
  public BlurKeyframes cornerRadius;

  public RoundedRectContent(LottieDrawable lottieDrawable, CompositeLayer baseLayer,
      ShapeContent2 roundedRectangle) {
    path = new Path();
    rect = new RectF();
    trimPathContents = new TaggedHandler(8);
    cornerRadius = null;
    name = (String) roundedRectangle.nameOrType;
    hidden = roundedRectangle.hidden;
    drawable = lottieDrawable;
    position = roundedRectangle.second.getOptions();
    size = ((StateSource) roundedRectangle.third).getOptions();
    roundness = roundedRectangle.first.getOptions();
    baseLayer.addAnimation(position);
    baseLayer.addAnimation(size);
    baseLayer.addAnimation(roundness);
    position.addUpdateListener(this);
    size.addUpdateListener(this);
    roundness.addUpdateListener(this);
  }

  @Override
  public final void perform() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  /**
   * Only content before this shape is scanned, and trim paths of any other type are ignored. If
   * several providers of a corner radius appear, the last one wins.
   */
  @Override
  public final void mergeLists(List contentsBefore, List contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ListMerger o = (ListMerger) contentsBefore.get(i);
      if (o instanceof TrimPathContent
          && ((TrimPathContent) o).trimType == ShapeTrimPath$Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) o;
        ((ArrayList) trimPathContents.value).add(trimPath);
        trimPath.addListener(this);
      } else if (o instanceof LottieCallbackHandler) {
        LottieCallbackHandler contentMask = (LottieCallbackHandler) o;
        cornerRadius = contentMask.animator;
      }
    }
  }

  @Override
  public final void appendMatchingKeyPath(KeyPath keyPath, int i, ArrayList keypathElementKeys,
      KeyPath propertyValues) {
    GeometryPathUtils.appendMatchingKeyPath(keyPath, i, keypathElementKeys, propertyValues, this);
  }

  /**
   * Keys are matched by identity against the DrawingDefaults constants, and any other key is
   * ignored.
   */
  @Override
  public final void setValue(KeyframeValueHolder keyframeValue, Object valueHolder) {
    if (valueHolder == DrawingDefaults.TEMP_POINT_D) {
      size.setValueCallback(keyframeValue);
    } else {
      if (valueHolder == DrawingDefaults.TEMP_POINT_E) {
        position.setValueCallback(keyframeValue);
      } else {
        if (valueHolder == DrawingDefaults.FLOAT_0) {
          roundness.setValueCallback(keyframeValue);
        }
      }
    }
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Path getPath() {
    if (pathValid) {
      return path;
    }
    path.reset();
    // A hidden shape yields an empty path, still cached as valid.
    if (hidden) {
      pathValid = true;
      return path;
    }
    PointF sizePoint = (PointF) size.getValue();
    // Half-extents, because position is the center: size (100, 40) gives 50 and 20.
    float f = sizePoint.x / 2.0f;
    float f2 = sizePoint.y / 2.0f;
    FloatKeyframes floatPt = roundness;
    float f3 = floatPt == null ? 0.0f : floatPt.getFloatValue();
    // A roundness of zero falls back to the borrowed corner radius, capped at the smaller
    // half-extent.
    if (f3 == 0.0f) {
      BlurKeyframes radiusAnimation = cornerRadius;
      if (radiusAnimation != null) {
        Float cornerRadius = (Float) radiusAnimation.getValue();
        f3 = cornerRadius;
        f3 = Math.min(f3, Math.min(f, f2));
      }
    }
    // The radius can't exceed the smaller half-extent, or the corner arcs would overlap. A
    // roundness of 30 on a 100 × 40 rectangle becomes 20, which leaves the right and left straight
    // edges with zero length.
    float min = Math.min(f, f2);
    if (f3 > min) {
      f3 = min;
    }
    PointF pointF = (PointF) position.getValue();
    // Drawn clockwise in screen coordinates, starting at the top of the right edge. Each corner
    // arc sweeps 90° inside a square of side 2r, starting at 0° for the bottom right, then 90°,
    // 180° and 270°.
    path.moveTo(pointF.x + f, (pointF.y - f2) + f3);
    path.lineTo(pointF.x + f, (pointF.y + f2) - f3);
    if (f3 > 0.0f) {
      RectF rectF = rect;
      float pointX = pointF.x;
      float x = 2.0f * f3;
      float pointY = pointF.y;
      rectF.set((pointX + f) - x, (pointY + f2) - x, pointX + f, pointY + f2);
      path.arcTo(rectF, 0.0f, 90.0f, false);
    }
    path.lineTo((pointF.x - f) + f3, pointF.y + f2);
    if (f3 > 0.0f) {
      RectF rectF2 = rect;
      float f8 = pointF.x - f;
      float pointY2 = pointF.y + f2;
      rectF2.set(f8, pointY2 - (2.0f * f3), (f8 + (2.0f * f3)), pointY2);
      path.arcTo(rectF2, 90.0f, 90.0f, false);
    }
    path.lineTo(pointF.x - f, (pointF.y - f2) + f3);
    if (f3 > 0.0f) {
      RectF rectF3 = rect;
      float f13 = pointF.x - f;
      float pointY3 = pointF.y - f2;
      rectF3.set(f13, pointY3, (f13 + (2.0f * f3)), (pointY3 + (2.0f * f3)));
      path.arcTo(rectF3, 180.0f, 90.0f, false);
    }
    path.lineTo((pointF.x + f) - f3, pointF.y - f2);
    if (f3 > 0.0f) {
      RectF rectF4 = rect;
      float f18 = pointF.x + f;
      float f19 = f3 * 2.0f;
      float pointY4 = pointF.y - f2;
      rectF4.set(f18 - f19, pointY4, f18, pointY4 + f19);
      path.arcTo(rectF4, 270.0f, 90.0f, false);
    }
    path.close();
    // Trim paths shorten the finished outline before it is cached, so a cached path already
    // includes trimming.
    trimPathContents.applyPathTransforms(path);
    pathValid = true;
    return path;
  }
}
