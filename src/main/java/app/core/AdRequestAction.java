/*
 * Schedules the showing step for one ad. It wraps the dialog, ad id, lifecycle, listener and
 * callback in a DialogDismissAction2 and passes that to AdManager.delayAction with forceLoad,
 * startTime and the manager's show timeout.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdRequestAction implements Function0<Unit> {
    public final AdManager manager;
    public final boolean forceLoad;
    public final long startTime;
    public final DialogLoadingInter dialog;
    public final String adId;
    public final Lifecycle lifecycle;
    public final AdListener2 listener;
    public final boolean showLoading;
    public final Function2 onShown;

    public AdRequestAction(
            AdManager manager,
            boolean forceLoad,
            long startTime,
            DialogLoadingInter dialog,
            String adId,
            Lifecycle lifecycle,
            AdListener2 listener,
            boolean showLoading,
            Function2 onShown
    ) {
        this.manager = manager;
        this.forceLoad = forceLoad;
        this.startTime = startTime;
        this.dialog = dialog;
        this.adId = adId;
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.showLoading = showLoading;
        this.onShown = onShown;
    }

    @Override
    public final Unit invoke() {
        AdManager manager = this.manager;
        // The timeout is read when invoke runs rather than when this action is built, so the
        // manager's value at that moment is the one used.
        long timeout = manager.getShowTimeout();
        Function0 action = new DialogDismissAction2(
                this.dialog,
                manager,
                this.adId,
                this.lifecycle,
                this.listener,
                this.showLoading,
                this.onShown
        );
        // Nothing is shown here. All showing work happens in DialogDismissAction2 once delayAction
        // runs it.
        manager.delayAction(this.forceLoad, this.startTime, timeout, action);
        return Unit.INSTANCE;
    }
}
