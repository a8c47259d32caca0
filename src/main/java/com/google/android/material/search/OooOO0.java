/*
 * Adapts two static animation-helper methods to Runnable, so the stored helper instance is passed
 * as the only argument when the runnable runs.
 */
package com.google.android.material.search;

/* Runs one of the helper's animation callbacks, chosen by the case index. */
public final class OooOO0 implements Runnable {
    public final int OooO0O0;
    public final SearchViewAnimationHelper OooO0OO;

    public OooOO0(SearchViewAnimationHelper searchViewAnimationHelper, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = searchViewAnimationHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the first method; any other value, such as 1 or 7, takes the default
        // branch.
        switch (this.OooO0O0) {
            case 0:
                SearchViewAnimationHelper.OooO0Oo(this.OooO0OO);
                return;
            default:
                SearchViewAnimationHelper.OooO00o(this.OooO0OO);
                return;
        }
    }
}
