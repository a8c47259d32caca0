/*
 * Dismisses a loading dialog in one of two ways chosen by mode. Mode 0 dismisses it if present and
 * clears the current ad in AdsConfigLoader. Any other mode returns whatever
 * DialogLoadingInter.dismissIfShowing gives.
 */
package app.core;

import com.android.fullhd.adssdk.AdSDK;
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction3 implements Function0 {
    public final int mode;
    public final DialogLoadingInter dialog;

    public DialogDismissAction3(DialogLoadingInter dialogLoadingInter, int mode) {
        this.mode = mode;
        this.dialog = dialogLoadingInter;
    }

    @Override
    public final Object invoke() {
        DialogLoadingInter internalDialogRef;
        switch (this.mode) {
            case 0:
                internalDialogRef = this.dialog;
                // A null dialog only skips the dismissal; the current ad is still cleared.
                if (internalDialogRef != null) {
                    internalDialogRef.dismiss();
                }

                AdSDK sdk = AdSDK.instance;
                AdsConfigLoader.clearCurrentAd();
                return Unit.INSTANCE;
            default:
                internalDialogRef = this.dialog;
                return DialogLoadingInter.dismissIfShowing(internalDialogRef);
        }
    }
}
