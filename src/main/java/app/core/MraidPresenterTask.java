/*
 * Captures a presenter so that a later run() invokes one static MRAIDPresenter method on it. The
 * kind set at construction picks the method.
 */
package app.core;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

// MRAIDPresenter: Runnable that calls one of three MRAIDPresenter methods, chosen by kind.
public final class MraidPresenterTask implements Runnable {
    public final int kind;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched, and any other kind runs the default call.
        switch (this.kind) {
            case 0:
                MRAIDPresenter.OooO00o(this.presenter);
                return;
            case 1:
                MRAIDPresenter.OooO0O0(this.presenter);
                return;
            default:
                MRAIDPresenter.OooO0OO(this.presenter);
                return;
        }
    }
}
