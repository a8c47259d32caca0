/*
 * Extension functions that fill a Dialog with an inflated binding, style its window and show it.
 * Each one sets the window to full width and wrapped height with a transparent background, centres
 * it, shifts it up, and wires the buttons to the caller's callbacks. show() is reached only when
 * the dialog has a window. The question and unlock dialogs refuse back and outside-touch
 * cancellation.
 */
package app.core

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.call.databinding.DialogPermissionXiaomiBinding
import com.calvofen.flash.call.utils.setSafeClickListener
import com.test.dialognew.setPreventDoubleClickScaleView
import obrolix.ClassDescriptorFactory.Companion.loadImage

/** The question dialog's button actions. */
typealias QuestionDialogAction = () -> Unit

/**
 * Both buttons run their callback first and then dismiss the dialog.
 */
fun Dialog.showQuestionBackHomeDialog(
    onCancel: QuestionDialogAction,
    onOk: QuestionDialogAction
) {
    val dialogQuestionBackHomeDialogBinding =
        LayoutDialogQuestionBackHomeBinding.inflate(layoutInflater)
    setContentView(dialogQuestionBackHomeDialogBinding.root)

    val window = window
    if (window != null) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. ColorDrawable(0) is fully transparent, so
        // the layout's own background shows.
        window.setLayout(-1, -2)
        window.setBackgroundDrawable(ColorDrawable(0))
        val wlp = window.attributes
        // With CENTER gravity, y acts as an offset, so -170 lifts the dialog 170 pixels above
        // centre.
        wlp.y = -170
        wlp.gravity = Gravity.CENTER

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        dialogQuestionBackHomeDialogBinding.textViewCancel.setSafeClickListener {
            onCancel.invoke()
            dismiss()
        }

        dialogQuestionBackHomeDialogBinding.textViewOk.setSafeClickListener {
            onOk.invoke()
            dismiss()
        }

        show()
    }
}

/**
 * Unlike the question dialog, these buttons dismiss first and then run the callback. The close
 * button only dismisses.
 */
fun Dialog.showUnlockDialog(
    lifecycle: Lifecycle,
    urlContent: String,
    isVideo: Boolean,
    onWatchAds: Function0<Unit>,
    onOpenIap: Function0<Unit>
) {
    val dialogUnlockItemBinding = DialogUnlockItemBinding.inflate(layoutInflater)
    setContentView(dialogUnlockItemBinding.root)
    val onDismiss = {
        this.dismiss()
    }

    dialogUnlockItemBinding.textViewWatchAds.setPreventDoubleClickScaleView(onClick = {
        this.dismiss()
        onWatchAds.invoke()
    })

    dialogUnlockItemBinding.textViewGoPremium.setPreventDoubleClickScaleView(onClick = {
        this.dismiss()
        onOpenIap.invoke()
    })

    dialogUnlockItemBinding.ivClose.setPreventDoubleClickScaleView {
        onDismiss()
    }

    // The observer is given the lifecycle and the same dismiss action that the close button uses.
    lifecycle.addObserver(LifecycleDialogObserver(lifecycle, onDismiss))

    // The video badge is visible only for video content.
    dialogUnlockItemBinding.imgVideo.visibility = if (isVideo) View.VISIBLE else View.GONE

    dialogUnlockItemBinding.imageViewContent.loadImage(urlContent)

    window?.let {
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.setBackgroundDrawable(ColorDrawable(0))
        val wlp = it.attributes
        wlp.y = -170
        wlp.gravity = Gravity.CENTER
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        show()
    }
}

/**
 * The cancelable argument governs both back-press and outside-touch cancellation.
 */
fun Dialog.showLoadingDialog(cancelable: Boolean) {
    val dialogLoading = DialogCommonLoadingBinding.inflate(layoutInflater)
    setContentView(dialogLoading.root)
    if (window != null) {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(0))
            val wlp = it.attributes
            wlp.y = -170
            wlp.gravity = Gravity.CENTER
        }
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        show()
    }
}

/**
 * The PlayerHolder is lazy, so a player is created only when the window exists. The dismiss
 * listener releases it only if it was created. The back key can cancel this dialog but an outside
 * touch cannot.
 */
fun Dialog.showPermissionXiaomiDialog(onOk: Function0<Unit>) {
    val permissionXiaomiDialogBinding = DialogPermissionXiaomiBinding.inflate(layoutInflater)
    val lazy = lazy { PlayerHolder(context, true) }
    setContentView(permissionXiaomiDialogBinding.root)
    val window = window
    if (window != null) {
        window.setLayout(-1, -2)
        window.setBackgroundDrawable(ColorDrawable(0))
        val wlp = window.attributes
        wlp.y = -130
        wlp.gravity = Gravity.CENTER
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // Reading lazy.value here creates the holder, whose player is then attached to the content
        // view before playback starts.
        val player = lazy.value.player
        permissionXiaomiDialogBinding.contentPlayer.let {
            it.player = player
            it.visibility = View.VISIBLE
        }
        lazy.value.play(
            "https://cdn.example/data/store/video_permission.mp4",
            true,
            true
        )
        show()
    }
    // Got it only runs onOk and does not dismiss the dialog itself.
    permissionXiaomiDialogBinding.tvGotIt.setPreventDoubleClickScaleView { onOk.invoke() }
    setOnDismissListener {
        if (lazy.isInitialized()) {
            lazy.value.release()
        }
    }
}
