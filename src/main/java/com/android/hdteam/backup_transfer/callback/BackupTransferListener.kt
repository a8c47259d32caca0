package com.android.hdteam.backup_transfer.callback

import android.app.Dialog
import android.view.View

/**
 * Told when the backup-transfer dialog shows, when its action button is clicked and when it is
 * dismissed.
 */
interface BackupTransferListener {
    fun onShowDialog(dialog: Dialog?, view: View?)
    fun onClickActionButton(dialog: Dialog?, view: View?)
    fun onDismissDialog(dialog: Dialog?, view: View?)
}
