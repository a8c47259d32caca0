/*
 * Binds an owner object and a case index into a Guava Function, so one class can stand in for
 * three static transforms that each receive the owner and the applied input.
 */
package com.google.common.graph;

import com.google.common.base.Function;

/* Applies one of three graph functions, chosen by the case index. */
public final class OooO00o implements Function {
    public final int OooO0O0;
    public final AbstractBaseGraph$2 OooO0OO;

    public OooO00o(AbstractBaseGraph$2 owner, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = owner;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        int kind = this.OooO0O0;
        AbstractBaseGraph$2 owner = this.OooO0OO;
        // Cases 0 and 1 are explicit; any other index, for example 2 or -1, reaches the third
        // static method.
        switch (kind) {
            case 0:
                return AbstractBaseGraph$2.OooO0OO(owner, input);
            case 1:
                return AbstractBaseGraph$2.OooO00o(owner, input);
            default:
                return AbstractBaseGraph$2.OooO0O0(owner, input);
        }
    }
}
