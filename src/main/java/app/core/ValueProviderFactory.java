/*
 * Keyframe value group that turns its keyframe list into an animation chosen by type. Types 0, 2
 * and any other value give integer animations with second argument 0, 1 and 2; types 1, 3 and 4
 * give point animations with 0, 1 and 2; and type 5 gives a shape animation.
 */
package app.core;

import java.util.List;

public final class ValueProviderFactory extends AbstractValueGroup {
    public final int type;

    public ValueProviderFactory(List list, int i) {
        super(list);
        this.type = i;
    }

    @Override
    public final BaseKeyframeAnimation getOptions() {
        switch (this.type) {
            case 0:
                return new IntegerKeyframeAnimation(this.keyframesList, 0);
            case 1:
                return new PointKeyframeAnimation(this.keyframesList, 0);
            case 2:
                return new IntegerKeyframeAnimation(this.keyframesList, 1);
            case 3:
                return new PointKeyframeAnimation(this.keyframesList, 1);
            case 4:
                return new PointKeyframeAnimation(this.keyframesList, 2);
            case 5:
                return new ShapeKeyframeAnimation(this.keyframesList);
            default:
                return new IntegerKeyframeAnimation(this.keyframesList, 2);
        }
    }
}
