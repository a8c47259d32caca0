/*
 * Copies a ValueAnimator's current values into a target's state object on each frame, then passes
 * that object to the target's callback when one is set. The mode fixed at construction decides how
 * target is cast and which named values are read, so a target whose class does not fit the mode
 * throws ClassCastException on the first frame. Mode 5 instead writes a SwitchButton's fields and
 * requests a redraw.
 */
package app.core;

import android.animation.ValueAnimator;

import com.suke.widget.SwitchButton;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values 0 to 5 select their own branch in onAnimationUpdate; any other value takes the
     * default branch, which drives a ChildAnimationSeeker.
     */
    public final int mode;
    /**
     * Cast anew on every frame. ColorFadeAnimator serves modes 0, 3 and 4, and each of these modes
     * expects a different state class in its animatorFactory: SizePair, ValueHolder or
     * CoordinateReverseState.
     */
    public final Object target;

    public AnimatorUpdateHandler(Object object,int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                ColorFadeAnimator colorFadeAnimator = (ColorFadeAnimator) target;
                // Calling getClass() makes a null target fail with NullPointerException here,
                // before any value is read.
                colorFadeAnimator.getClass();
                // Each name must match a property the animator was built with; getAnimatedValue
                // returns null for an unknown name, and unboxing that null to int throws
                // NullPointerException. The forward value goes to width and the reverse one to
                // height.
                int colorAnimation = (int) animator.getAnimatedValue("ANIMATION_COLOR");

                int colorAnimationReverse = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");

                ((SizePair) colorFadeAnimator.animatorFactory).width = colorAnimation;
                ((SizePair) colorFadeAnimator.animatorFactory).height = colorAnimationReverse;

                // The state object is written whether or not a callback is set; only the
                // notification is skipped.
                if (colorFadeAnimator.callback != null) {
                    colorFadeAnimator.callback.onValueUpdated((SizePair) colorFadeAnimator.animatorFactory);
                }
                break;
            case 1:
                RadiusStrokeAnimator radiusStrokeAnimator = (RadiusStrokeAnimator) target;
                radiusStrokeAnimator.getClass();
                int colorAnimationP = (int) animator.getAnimatedValue("ANIMATION_COLOR");

                int colorAnimationReverseP = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");

                int radiusAnimationP = (int) animator.getAnimatedValue("ANIMATION_RADIUS");

                int radiusAnimationReverseP = (int) animator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");

                int strokeAnimationP = (int) animator.getAnimatedValue("ANIMATION_STROKE");

                int strokeAnimationReverseP = (int) animator.getAnimatedValue("ANIMATION_STROKE_REVERSE");

                // All six values are stored before the callback runs, so it sees color, radius and
                // stroke from the same frame.
                radiusStrokeAnimator.animationConfig.color = colorAnimationP;
                radiusStrokeAnimator.animationConfig.colorReverse = colorAnimationReverseP;
                radiusStrokeAnimator.animationConfig.radius = radiusAnimationP;
                radiusStrokeAnimator.animationConfig.radiusReverse = radiusAnimationReverseP;
                radiusStrokeAnimator.animationConfig.stroke = strokeAnimationP;
                radiusStrokeAnimator.animationConfig.strokeReverse = strokeAnimationReverseP;
                if (radiusStrokeAnimator.callback != null) {
                    radiusStrokeAnimator.callback.onValueUpdated(radiusStrokeAnimator.animationConfig);
                }
                break;
            case 2:
                ScaleAnimationBuilder scaleAnimationBuilder = (ScaleAnimationBuilder) target;
                scaleAnimationBuilder.getClass();
                int scaleColorAnimationP = (int) animator.getAnimatedValue("ANIMATION_COLOR");

                int scaleColorAnimationReverseP = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");

                int scaleP = (int) animator.getAnimatedValue("ANIMATION_SCALE");

                int scaleReverseP = (int) animator.getAnimatedValue("ANIMATION_SCALE_REVERSE");

                scaleAnimationBuilder.evaluator.color = scaleColorAnimationP;
                scaleAnimationBuilder.evaluator.colorReverse = scaleColorAnimationReverseP;
                // The forward scale is stored in min and the reverse scale in max, which is where
                // a callback reading this evaluator finds them.
                scaleAnimationBuilder.evaluator.min = scaleP;
                scaleAnimationBuilder.evaluator.max = scaleReverseP;
                if (scaleAnimationBuilder.callback != null) {
                    scaleAnimationBuilder.callback.onValueUpdated(scaleAnimationBuilder.evaluator);
                }
                break;
            case 3:
                ColorFadeAnimator flakeAniator = (ColorFadeAnimator) target;
                flakeAniator.getClass();
                // Mode 3 reads only the forward coordinate into a ValueHolder; mode 4 also reads
                // ANIMATION_COORDINATE_REVERSE into a CoordinateReverseState.
                int coordinateAnimationP = (int) animator.getAnimatedValue("ANIMATION_COORDINATE");

                ((ValueHolder) flakeAniator.animatorFactory).value = coordinateAnimationP;

                if (flakeAniator.callback != null) {
                    flakeAniator.callback.onValueUpdated((ValueHolder) flakeAniator.animatorFactory);
                }
                break;
            case 4:
                ColorFadeAnimator shipAnimator = (ColorFadeAnimator) target;
                shipAnimator.getClass();
                int coordinateAnimation = (int) animator.getAnimatedValue("ANIMATION_COORDINATE");

                int coordinateAnimationReverse = (int) animator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");

                ((CoordinateReverseState) shipAnimator.animatorFactory).coordinate = coordinateAnimation;
                ((CoordinateReverseState) shipAnimator.animatorFactory).coordinateReverse = coordinateAnimationReverse;

                if (shipAnimator.callback != null) {
                    shipAnimator.callback.onValueUpdated((CoordinateReverseState) shipAnimator.animatorFactory);
                }
                break;
            case 5:
                // Reads the animator's single unnamed value, which must be a Float, and writes
                // SwitchButton fields directly instead of filling a state object.
                float fraction = (Float) animator.getAnimatedValue();
                SwitchButton switchButton = (SwitchButton) target;
                // When Oooo000 is 1, 3 or 4, the line color, radius and state color of OooOoo are
                // computed from OooOooO and OooOooo at this fraction; buttonX moves too unless
                // Oooo000 is 1.
                if (switchButton.Oooo000 == 1 || switchButton.Oooo000 == 3 || switchButton.Oooo000 == 4) {
                    switchButton.OooOoo.lineColor = (Integer) switchButton.Oooo00o.evaluate(fraction, switchButton.OooOooO.lineColor, switchButton.OooOooo.lineColor);
                    switchButton.OooOoo.radius = VibrateHelper.lerp(switchButton.OooOooo.radius, switchButton.OooOooO.radius, fraction, switchButton.OooOooO.radius);
                    if (switchButton.Oooo000 != 1) {
                        switchButton.OooOoo.buttonX = VibrateHelper.lerp(switchButton.OooOooo.buttonX, switchButton.OooOooO.buttonX, fraction, switchButton.OooOooO.buttonX);
                    }
                    switchButton.OooOoo.stateColor = (Integer) switchButton.Oooo00o.evaluate(fraction, switchButton.OooOooO.stateColor, switchButton.OooOooo.stateColor);
                } else if (switchButton.Oooo000 == 5) {
                    switchButton.OooOoo.buttonX = VibrateHelper.lerp(switchButton.OooOooo.buttonX, switchButton.OooOooO.buttonX, fraction, switchButton.OooOooO.buttonX);
                    // f places buttonX between OooOoO0 and OooOoO: with 10 and 50 and a buttonX of
                    // 30, f = 20 / 40 = 0.5, so radius becomes half of OooO0o0 and both colors are
                    // evaluated at 0.5. Any other Oooo000 value changes no field.
                    float f = (switchButton.OooOoo.buttonX - switchButton.OooOoO0) / (switchButton.OooOoO - switchButton.OooOoO0);
                    switchButton.OooOoo.stateColor = (Integer) switchButton.Oooo00o.evaluate(f, switchButton.OooOOO0, switchButton.OooOOO);
                    switchButton.OooOoo.radius = switchButton.OooO0o0 * f;
                    switchButton.OooOoo.lineColor = (Integer) switchButton.Oooo00o.evaluate(f, 0, switchButton.OooOOOo);
                }
                // Only this branch redraws; postInvalidate queues a redraw of the view and may be
                // called off the UI thread.
                switchButton.postInvalidate();
                break;
            default:
                ChildAnimationSeeker starAniator = (ChildAnimationSeeker) target;
                starAniator.getClass();
                // Reads the unnamed animated value as an int count for seekState, then notifies
                // the callback.
                int circleAniatorAnimatedValue = (int) animator.getAnimatedValue();

                starAniator.seekState.count = circleAniatorAnimatedValue;

                if (starAniator.callback != null) {
                    starAniator.callback.onValueUpdated(starAniator.seekState);
                }
                break;
        }
    }
}
