/*
 * Builds integer property holders that animate from a base value to that value times a scale
 * factor, or from the product back to the base value in reverse.
 */
package app.core;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public final class ScaleAnimationFactory extends ScaleAnimationBuilder {

    public ScaleAnimationFactory(NativeLibraryLoader settings) {
        super(settings);
    }

    @Override
    public final PropertyValuesHolder createScaleHolder(boolean isReverse) {
        int endVal, startVal;
        String propName;

        if (isReverse) {
            endVal = baseValue;
            // For example, baseValue 10 and scaleFactor 0.7 give a forward holder from 10 to 7 and
            // a reverse holder from 7 to 10. The int cast truncates the product toward zero.
            startVal = (int) (endVal * scaleFactor);
            propName = "ANIMATION_SCALE_REVERSE";
        } else {
            startVal = baseValue;
            endVal = (int) (startVal * scaleFactor);
            propName = "ANIMATION_SCALE";
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propName, startVal, endVal);

        // IntEvaluator keeps the interpolated values whole numbers.
        holder.setEvaluator(new IntEvaluator());

        return holder;
    }
}
