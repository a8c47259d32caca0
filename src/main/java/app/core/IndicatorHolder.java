/*
 * Mutable holder for ten collaborator objects used by an indicator; it has no methods, so each
 * field starts null and is set and read directly.
 */
package app.core;

public final class IndicatorHolder {

   public AnimationSetBuilder indicatorOffset;

   public ColorFadeAnimator indicatorRadius;

   public ColorFadeAnimator indicatorSpacing;

   public com.rd.animation.type.OooO0OO indicatorType;

   public ScaleAnimationFactory indicatorConfig;

   public NativeLibraryLoader indicatorListener;

   public ScaleAnimationBuilder indicatorColor;

   public ChildAnimationSeeker indicatorAnimator;

   public ColorFadeAnimator indicatorSize;

   public RadiusStrokeAnimator indicatorPosition;
}
