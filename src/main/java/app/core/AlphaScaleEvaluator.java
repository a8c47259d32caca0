/*
 * Wraps another KeyframeValueHolder and multiplies the Float it produces by 2.55 on every evaluate
 * call.
 */
package app.core;

public final class AlphaScaleEvaluator extends KeyframeValueHolder {
    public final KeyframeValueHolder evaluator;

    public AlphaScaleEvaluator(KeyframeValueHolder keyframeValueHolder) {
        super();
        this.evaluator = keyframeValueHolder;
    }

    @Override
    public final Object evaluate(ViewState viewState) {
        Float alpha = (Float) this.evaluator.evaluate(viewState);
        // A null from the wrapped holder is passed on unchanged. Otherwise an input of 40, for
        // example, becomes about 102.
        if (alpha == null) {
            return null;
        }
        // Scales a 0-100 value to the 0-255 range.
        return Float.valueOf(alpha.floatValue() * 2.55f);
    }
}
