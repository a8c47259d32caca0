/*
 * Handles a recovery dialog button press. It dismisses the dialog when one is given, clears the
 * app cache through AppUtils, then calls OooO on the owner's RecoveryActivity.
 */
package app.core;

import android.content.DialogInterface;

import com.zxy.recovery.core.RecoveryActivity;

public final class RecoveryDialogClickListener implements DialogInterface.OnClickListener
{
    public final RecoveryDialogClickListener2 mOwner;
    
    public RecoveryDialogClickListener(final RecoveryDialogClickListener2 mOwner) {
        this.mOwner = mOwner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The null check lets the handler run even when no dialog is passed.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        AppUtils.clearAppCache();
        final RecoveryActivity activity = this.mOwner.activity;
        final int unused = RecoveryActivity.OooOo00;
        activity.OooO();
    }
}
