package com.google.android.material.textfield;

/* Runs a callback of the clear-text or dropdown end icon delegate, chosen by the case index. */
public final class OooO0o implements Runnable {
    public final int OooO0O0;
    public final EndIconDelegate OooO0OO;

    public OooO0o(EndIconDelegate endIconDelegate, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = endIconDelegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 requires a ClearTextEndIconDelegate and any other kind a
        // DropdownMenuEndIconDelegate; a mismatched delegate throws ClassCastException when run.
        switch (this.OooO0O0) {
            case 0:
                ClearTextEndIconDelegate.OooO0o0((ClearTextEndIconDelegate) this.OooO0OO);
                return;
            default:
                DropdownMenuEndIconDelegate.OooO00o((DropdownMenuEndIconDelegate) this.OooO0OO);
                return;
        }
    }
}
