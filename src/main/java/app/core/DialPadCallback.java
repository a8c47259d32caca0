/*
 * A Kotlin one-argument callback that places a call from the dial pad once a SIM slot is chosen.
 * It passes the captured list, fragment and number, plus the slot it receives, to
 * DialPadFragment.callWithSimSlot.
 */
package app.core;

import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialPadCallback implements Function1<Object, Unit> {
    public final int kind;
    public final List items;
    public final DialPadFragment fragment;
    public final String number;

    public DialPadCallback(final List items, final DialPadFragment fragment, final String number, final int kind) {
        this.kind = kind;
        this.items = items;
        this.fragment = fragment;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(final Object o) {
        // Both branches make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                // The argument is unboxed to int; null throws NullPointerException and a
                // non-Integer throws ClassCastException.
                DialPadFragment.callWithSimSlot(this.items, this.fragment, this.number, (int)o);
                break;
            }
            default: {
                DialPadFragment.callWithSimSlot(this.items, this.fragment, this.number, (int)o);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
