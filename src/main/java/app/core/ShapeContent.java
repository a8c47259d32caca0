/*
 * Supplies the current path of an animated shape. A keyframe animation built from the shape's
 * keyframes is added to the layer. Each change to that animation, to a collected trim path or to a
 * collected modifier's animator calls perform, which marks the cached path stale and invalidates
 * the drawable. getPath copies the animation's current path, sets even-odd fill and applies the
 * trim paths. mergeLists, run over the preceding contents, collects simultaneous trim paths and
 * hands LottieCallbackHandler entries to the animation as modifiers.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements PathProvider, Action, CombinedListener {
    public final String name;
    public final boolean isHidden;
    public final LottieDrawable lottieDrawable;
    public final ShapeKeyframeAnimation shapeAnimation;
    public final Path path = new Path();
    public final TaggedHandler trimPaths = new TaggedHandler(8);
    public boolean isPathValid;

    public ShapeContent(LottieDrawable lottieDrawable, CompositeLayer layer, ShapeContentSpec shapePath) {
        this.name = shapePath.name;
        this.isHidden = shapePath.hidden;
        this.lottieDrawable = lottieDrawable;
        this.shapeAnimation = new ShapeKeyframeAnimation(shapePath.shape.keyframes);

        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void perform() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void mergeLists(List contentsBefore, List after) {
        // Stays null when no handler is found, so the animation's modifiers become null rather
        // than an empty list.
        List<LottieCallbackHandler> lottieCallbackHandlers = null;
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            ListMerger content = (ListMerger) ((ArrayList) contentsBefore).get(i);
            // A simultaneous trim path takes the first branch. A trim path of another type can
            // still reach the second branch if it is also a LottieCallbackHandler.
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).trimType == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                ((ArrayList) trimPaths.value).add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof LottieCallbackHandler) {
                if (lottieCallbackHandlers == null) {
                    lottieCallbackHandlers = new ArrayList<>();
                }
                LottieCallbackHandler lottieCallbackContent = (LottieCallbackHandler) content;
                lottieCallbackContent.animator.addUpdateListener(this);
                lottieCallbackHandlers.add(lottieCallbackContent);
            }
        }
        // Assigned after the loop, replacing any earlier modifier list.
        shapeAnimation.modifiers = lottieCallbackHandlers;
    }

    @Override
    public final void dispatchRangeChange(KeyPath keyPath, int depth, ArrayList keys, KeyPath accumulator) {
        KeyPathUtils.appendMatchingKeyPath(keyPath, depth, keys, accumulator, this);
    }

    @Override
    public final void dispatchValue(KeyframeValueHolder value, Object targetValue) {
        // Only the empty-path key is handled, compared by identity.
        if (targetValue == DrawingDefaults.EMPTY_PATH) {
            shapeAnimation.setValueCallback(value);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // A value callback can change the result on any frame, so the cache is bypassed while one
        // is set.
        if (isPathValid && shapeAnimation.valueCallback == null) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path that stays cached until perform runs.
        if (isHidden) {
            isPathValid = true;
            return path;
        }

        Path animation = (Path) shapeAnimation.getValue();
        // A null value leaves the path empty and the cache stale, so the next call tries again.
        if (animation == null) {
            return path;
        }

        path.set(animation);
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.applyPathTransforms(path);
        isPathValid = true;
        return path;
    }
}
