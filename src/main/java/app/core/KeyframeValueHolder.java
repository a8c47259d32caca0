/*
 * Holds a fixed value and one reusable ViewState. updateState writes the frame's offsets,
 * endpoints and sizes into that state, overwriting it on each call, then returns what evaluate
 * gives. The base evaluate ignores the state and returns the stored value; a subclass can override
 * it to compute from the state.
 */
package app.core;

public class KeyframeValueHolder {
   public final ViewState state = new ViewState();
   public final Object value;

   public KeyframeValueHolder() {
      this.value = null;
   }

   public KeyframeValueHolder(CallbackValue value) {
      this.value = value;
   }

   public Object evaluate(ViewState frameState) {
      return this.value;
   }

   public final Object updateState(float offsetX, float offsetY, Object startValue, Object endValue, float height, float width, float scaleFactor) {
      ViewState current = this.state;
      current.offsetX = offsetX;
      current.offsetY = offsetY;
      current.startValue = startValue;
      current.endValue = endValue;
      current.height = height;
      current.width = width;
      current.scaleFactor = scaleFactor;
      return this.evaluate(current);
   }
}
