/*
 * BiFunction that casts both arguments to Comparable and forwards them to one of six static
 * methods on the mbridge express operator class e, chosen by operatorType. Values 0 through 4 each
 * map to their own method. Any other value, negatives included, goes to OooO0o0.
 */
package app.core;

import java.util.function.BiFunction;

public final class ComparableOperatorFunction implements BiFunction {
    public final int operatorType;

    public ComparableOperatorFunction(int i) {
        operatorType = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object left, Object right) {
        int type = this.operatorType;
        // A non-Comparable argument throws ClassCastException here, before any operator method
        // runs.
        Comparable first = (Comparable) left;
        Comparable second = (Comparable) right;
        switch (type) {
            case 0:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO00o(first, second);
            case 1:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO0o(first, second);
            case 2:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO0Oo(first, second);
            case 3:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO0O0(first, second);
            case 4:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO0OO(first, second);
            default:
                return com.mbridge.msdk.config.component.common.express.operator.e.OooO0o0(first, second);
        }
    }
}
