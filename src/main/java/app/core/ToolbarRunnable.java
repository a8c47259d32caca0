/*
 * Runnable that performs one toolbar action fixed at construction: kind 0 collapses the expanded
 * action view, and any other value invalidates the menu so it is rebuilt.
 */
package app.core;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.toolbar.collapseActionView();
                break;
            default:
                this.toolbar.invalidateMenu();
                break;
        }
    }
}
