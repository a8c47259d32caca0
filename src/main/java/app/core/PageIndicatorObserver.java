/*
 * Keeps no state of its own; each data set change notification is forwarded to OooO0oO on the
 * PageIndicatorView given at construction.
 */
package app.core;

import android.database.DataSetObserver;
import android.os.Handler;

import com.rd.PageIndicatorView;

public final class PageIndicatorObserver extends DataSetObserver {
	public final PageIndicatorView indicator;

	public PageIndicatorObserver(PageIndicatorView pageIndicatorView) {
		this.indicator = pageIndicatorView;
	}

	@Override // android.database.DataSetObserver
	public final void onChanged() {
		Handler handler = PageIndicatorView.OooO0oO;
		this.indicator.OooO0oO();
	}
}
