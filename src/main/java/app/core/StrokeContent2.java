/*
 * Immutable description of one stroke: name, animatable color, opacity, width, dash pattern and
 * offset, plus cap, join, miter limit and hidden flag. createAnimation turns it into a
 * StrokeContent bound to the drawable and layer model, which reads these fields when it is built.
 */
package app.core;

import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import java.util.ArrayList;
import java.util.List;

public final class StrokeContent2 implements AnimationFactory {
   public final String name;
   public final ValueGroupAnimatorController color;
   /**
    * Holds the list that was passed in; the constructor makes no copy, so later changes to that
    * list show up here.
    */
   public final List dashPattern;
   public final ValueProviderFactory opacity;
   public final ValueProviderFactory width;
   public final ValueGroupAnimatorController dashOffset;
   public final ShapeStroke$LineCapType lineCap;
   public final ShapeStroke$LineJoinType lineJoin;
   public final float miterLimit;
   public final boolean hidden;

   public StrokeContent2(String name, ValueGroupAnimatorController color, ArrayList dashPattern, ValueProviderFactory opacity, ValueProviderFactory width, ValueGroupAnimatorController dashOffset, ShapeStroke$LineCapType lineCap, ShapeStroke$LineJoinType lineJoin, float miterLimit, boolean hidden) {
      super();
      this.name = name;
      this.color = color;
      this.dashPattern = dashPattern;
      this.opacity = opacity;
      this.width = width;
      this.dashOffset = dashOffset;
      this.lineCap = lineCap;
      this.lineJoin = lineJoin;
      this.miterLimit = miterLimit;
      this.hidden = hidden;
   }

   @Override
   public final ListChangeListener createAnimation(com.airbnb.lottie.LottieDrawable composition, LottieContext layer, CompositeLayer layerModel) {
      // Each call builds a new StrokeContent, so every caller gets its own animation state from
      // the same description.
      return new StrokeContent(composition, layerModel, this);
   }
}
