/*
 * Wraps one of five static DialogPromoFull methods as a no-argument Kotlin function bound to the
 * stored dialog. invoke() picks the method by index: 0 to 3 each select their own method, any
 * other index selects the default, and that method's result is returned.
 */
package app.core;

import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;

import kotlin.jvm.functions.Function0;

public final class PromoDialogAction implements Function0 {
    public final int index;
    public final DialogPromoFull dialog;

    public PromoDialogAction(DialogPromoFull dialogPromoFull, int i) {
        this.index = i;
        this.dialog = dialogPromoFull;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DialogPromoFull.OooO0O0(this.dialog);
            case 1:
                return DialogPromoFull.OooO0oO(this.dialog);
            case 2:
                return DialogPromoFull.OooOO0(this.dialog);
            case 3:
                return DialogPromoFull.OooO(this.dialog);
            default:
                return DialogPromoFull.OooO0Oo(this.dialog);
        }
    }
}
