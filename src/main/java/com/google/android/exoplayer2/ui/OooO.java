/*
 * Packs seven static callbacks of StyledPlayerControlViewLayoutManager into one Runnable class.
 * Each instance keeps the manager and an index, and every run calls the chosen method with that
 * manager, so the same instance can be posted again to repeat the call.
 */
package com.google.android.exoplayer2.ui;

/** Runs one of the layout manager's callbacks, chosen by the index given at construction. */
public final class OooO implements Runnable {
    /**
     * Indexes 0 to 5 select a named case; 6 and any other value, including negatives, reach the
     * default.
     */
    public final int OooO0O0;
    public final StyledPlayerControlViewLayoutManager OooO0OO;

    public OooO(StyledPlayerControlViewLayoutManager styledPlayerControlViewLayoutManager, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = styledPlayerControlViewLayoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                StyledPlayerControlViewLayoutManager.OooO0o0(this.OooO0OO);
                break;
            case 1:
                StyledPlayerControlViewLayoutManager.OooO00o(this.OooO0OO);
                break;
            case 2:
                StyledPlayerControlViewLayoutManager.OooO0o(this.OooO0OO);
                break;
            case 3:
                StyledPlayerControlViewLayoutManager.OooO0OO(this.OooO0OO);
                break;
            case 4:
                StyledPlayerControlViewLayoutManager.OooOO0(this.OooO0OO);
                break;
            case 5:
                StyledPlayerControlViewLayoutManager.OooO0oo(this.OooO0OO);
                break;
            default:
                StyledPlayerControlViewLayoutManager.OooOO0o(this.OooO0OO);
                break;
        }
    }
}
