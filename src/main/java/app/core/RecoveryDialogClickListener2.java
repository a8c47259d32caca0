/*
 * On click, builds and shows a confirmation dialog over the held RecoveryActivity, taking the
 * title, message and button texts from the recovery string resources.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zxy.recovery.R;
import com.zxy.recovery.core.RecoveryActivity;

public final class RecoveryDialogClickListener2 implements View.OnClickListener {
    public final RecoveryActivity activity;
    public RecoveryDialogClickListener2(RecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The positive button gets a RecoveryDialogClickListener built around this listener, whose
        // public activity field it can reach; the negative button uses a DismissClickListener.
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setTitle(this.activity.getResources().getString(R.string.recovery_dialog_tips))
                .setMessage(this.activity.getResources().getString(R.string.recovery_dialog_tips_msg))
                .setPositiveButton(this.activity.getResources().getString(R.string.recovery_dialog_sure), new RecoveryDialogClickListener(this))
                .setNegativeButton(this.activity.getResources().getString(R.string.recovery_dialog_cancel), new DismissClickListener())
                .create();
        // A touch outside the dialog does not dismiss it, so the user has to choose one of the
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
