package com.android.hdteam.backup_transfer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.core.DialogBackupTransferBinding
import app.core.LifecycleDialogObserver
import com.android.hdteam.backup_transfer.utils.openLinkApp
import com.android.hdteam.backup_transfer.utils.setPreventDoubleClick
import com.android.hdteam.backup_transfer.utils.setTextFromMapEnglish
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The dialog that asks the user to move to the app that the remote config names.
 */
object BackupTransferUtils {

    /** The remote config value: the app to move to, and texts by language that replace the defaults. */
    class TransferConfig(
        @SerializedName("package_name") val packageName: String?,
        @SerializedName("title") val title: Map<String, String>?,
        @SerializedName("description") val description: Map<String, String>?,
        @SerializedName("action") val action: Map<String, String>?,
        @SerializedName("bottom") val bottom: Map<String, String>?,
    )

    /**
     * Shows the dialog when enabled and the config names an app; the action opens that app's store
     * page. The dialog goes away with the lifecycle; onDismiss runs when it is dismissed.
     */
    fun showDialogTransfer(
        context: Context?,
        isDebug: Boolean,
        json: String?,
        enable: Boolean,
        lifecycle: Lifecycle,
        onDismiss: () -> Unit
    ) {
        if (context == null || !enable) return
        val config = runCatching { Gson().fromJson(json, TransferConfig::class.java) }.getOrNull()
        val packageName = config?.packageName
        if (packageName.isNullOrBlank()) return

        val binding = DialogBackupTransferBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        binding.tvTitleTop.setTextFromMapEnglish(config.title, null)
        binding.tvDescription.setTextFromMapEnglish(config.description, null)
        binding.tvAction.setTextFromMapEnglish(config.action, null)
        binding.tvBottom.setTextFromMapEnglish(config.bottom, null)
        binding.tvAction.setPreventDoubleClick(500L) {
            context.openLinkApp(packageName)
            dialog.dismiss()
        }
        dialog.setOnDismissListener { onDismiss() }
        lifecycle.addObserver(LifecycleDialogObserver(lifecycle) { dialog.dismiss() })
        dialog.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }
}
