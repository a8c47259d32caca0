/*
 * Runnable that performs one of four SearchView actions on the stored view, chosen by the
 * constructor's int: one of two static SearchView calls, show, or requesting focus and the
 * keyboard.
 */
package app.core;

import com.google.android.material.search.SearchView;

public final class SearchViewActionRunnable implements Runnable {
    public final int kind;
    public final SearchView view;

    public SearchViewActionRunnable(SearchView searchView, int i) {
        this.kind = i;
        this.view = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 2 pick the first three branches; any other value requests focus and shows
        // the keyboard if needed.
        switch (this.kind) {
            case 0:
                SearchView.OooO0Oo(this.view);
                return;
            case 1:
                SearchView.OooO0o0(this.view);
                return;
            case 2:
                this.view.show();
                return;
            default:
                this.view.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
