/*
 * One View click listener that serves three SearchView handlers, picked by kind. Each handler gets
 * the stored SearchView and the clicked view.
 */
package app.core;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    // Selects which SearchView click handler is run.
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 are explicit, and any other value runs the third handler.
        switch (this.kind) {
            case 0:
                SearchView.OooOO0(this.searchView, view);
                return;
            case 1:
                SearchView.OooO0o(this.searchView, view);
                return;
            default:
                SearchView.OooO00o(this.searchView, view);
                return;
        }
    }
}
