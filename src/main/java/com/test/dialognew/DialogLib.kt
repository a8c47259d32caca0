/*
 * Shows two dialogs that chain together. In the rate dialog, a star tap stores a count in a shared
 * IntRef and lights that many stars. Its rate button passes the app's package name to openLinkApp
 * for five stars, or dismisses and opens the feedback dialog for fewer. The feedback dialog keeps
 * the chosen option's position and text in shared refs, which its submit action reads to report
 * through DialogNewInterface.onFB. Neither dialog can be cancelled, so each closes only through
 * its own buttons, whose taps setPreventDoubleClickScaleView throttles.
 */
package com.test.dialognew

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import app.core.DialogActionFunction
import app.core.DialogRunnable
import app.core.RateDialogSupplier
import com.android.hdteam.backup_transfer.utils.openLinkApp
import com.test.dialognew.databinding.DialogFeedbackUsefulBinding
import com.test.dialognew.databinding.DialogRateBinding
import kotlin.jvm.internal.Ref

/**
 * The rate dialog (five stars: five goes to the store, fewer to the feedback dialog) and the
 * feedback dialog (six options and "other" with free text). Options are numbered from 0; "other"
 * is 6 and carries the typed text.
 */
object DialogLib {

    /** Shows the rate dialog; onDismiss runs after the rate button's action. */
    fun showDialogRate(
        context: Context,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback,
        onDismiss: () -> Any?
    ) {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        // The count starts at 0, which means no star; the star actions and the rate action all
        // receive this same object, so a star tap is seen by a later rate press.
        val rateCounter = Ref.IntRef()
        val stars = listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
        stars.forEachIndexed { index, star ->
            val onStar = RateDialogSupplier(binding, rateCounter, rateCallback, context, index)
            // Each star gets its own action built with its position, 0 for the first star and 4
            // for the fifth.
            star.setPreventDoubleClickScaleView { onStar() }
        }
        // Starts with every star off and the rate button disabled.
        updateStars(binding, 0)
        val onRate = DialogActionFunction(rateCounter, context, dialogNewInterface, rateCallback, dialog, onDismiss)
        binding.btnRate.setPreventDoubleClickScaleView { onRate() }
        // Cancelling reports onCancelRate only; onDismiss is not run on this path.
        binding.ivCancel.setPreventDoubleClickScaleView { handleDialog(dialog, dialogNewInterface) }
        // A transparent window background means only the inflated layout is drawn, without the
        // default window fill.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Posted to the root view's queue, so it runs after show() has returned.
        binding.root.post(DialogRunnable(binding, 0))
    }

    /** The rate dialog for callers that only follow its closing and the stars given. */
    fun showDialogRate(context: Context, rateCancelled: () -> Unit, feedbackCancelled: () -> Unit, rated: (Int) -> Unit) {
        // Adapts three lambdas: the star count goes to rated and the two cancels go to their
        // lambdas, while a submitted feedback option, every RateCallback event and onDismiss are
        // ignored.
        showDialogRate(context, object : DialogNewInterface {
            override fun onRate(star: Int) = rated(star)
            override fun onCancelRate() = rateCancelled()
            override fun onFB(index: Int, option: String) {}
            override fun onCancelFB() = feedbackCancelled()
        }, object : RateCallback {
            override fun onClickStar(star: Int) {}
            override fun onFBShow(star: Int) {}
            override fun onFBChoose(option: String) {}
        }) {}
    }

    /** Shows the feedback dialog; text is the option text until an option is chosen. */
    fun showDialogFeedBack(context: Context, text: String, dialogNewInterface: DialogNewInterface, onDismiss: () -> Any?) {
        showFeedback(context, text, dialogNewInterface, null, onDismiss)
    }

    private fun showFeedback(
        context: Context,
        text: String,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback?,
        onDismiss: () -> Any?
    ) {
        val binding = DialogFeedbackUsefulBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        // -1 marks that nothing is chosen; onFeedbackAction returns early while it holds.
        val selected = Ref.IntRef().apply { element = -1 }
        // Until a button is checked, the reported text is the text argument, which is empty when
        // the dialog is opened from onRateAction.
        val option = Ref.ObjectRef<String>().apply { element = text }
        val options = listOf(
            binding.rbFeedback1, binding.rbFeedback2, binding.rbFeedback3,
            binding.rbFeedback4, binding.rbFeedback5, binding.rbFeedback6, binding.rbOther
        )
        binding.layoutText.visibility = View.GONE
        // Submit stays disabled until the first check below enables it.
        binding.btnSubmit.isEnabled = false
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            // The position in options: rbFeedback3 gives 2 and rbOther gives 6.
            selected.element = options.indexOf(button)
            option.element = button.text.toString()
            // The free-text box is shown only while "other" is checked.
            binding.layoutText.visibility = if (button === binding.rbOther) View.VISIBLE else View.GONE
            binding.btnSubmit.isEnabled = true
            // This is null when the dialog is opened through showDialogFeedBack, so choices reach
            // onFBChoose only in the flow that starts from the rate dialog.
            rateCallback?.onFBChoose(option.element)
        }
        // The submit action receives the same refs that the listener above updates.
        val onSubmit = DialogActionFunction(binding, option, context, dialog, dialogNewInterface, selected)
        binding.btnSubmit.setPreventDoubleClickScaleView { onSubmit() }
        binding.ivCancel2.setPreventDoubleClickScaleView { show(dialog, dialogNewInterface, onDismiss) }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /** Closes the feedback dialog unsent. */
    fun show(dialog: Dialog, dialogNewInterface: DialogNewInterface, onDismiss: () -> Any?) {
        dialog.dismiss()
        dialogNewInterface.onCancelFB()
        onDismiss()
    }

    /** Closes the rate dialog unrated. */
    fun handleDialog(dialog: Dialog, dialogNewInterface: DialogNewInterface) {
        dialog.dismiss()
        dialogNewInterface.onCancelRate()
    }

    /** Sends the chosen option; "other" sends the typed text instead of the option's. */
    fun onFeedbackAction(
        binding: DialogFeedbackUsefulBinding,
        option: Ref.ObjectRef<*>?,
        context: Context,
        dialog: Dialog,
        dialogNewInterface: DialogNewInterface,
        selected: Ref.IntRef
    ) {
        // Submit does nothing until an option has been chosen.
        if (selected.element < 0) return
        // For "other" the typed text is sent even if it is empty; for any other option the checked
        // button's label is sent.
        val text = if (binding.rbOther.isChecked) binding.edFeedback.text.toString() else option?.element?.toString().orEmpty()
        // The dialog closes before the listener hears of the choice.
        dialog.dismiss()
        dialogNewInterface.onFB(selected.element, text)
    }

    /** The rate button: nothing before a star is chosen; five stars open the store, fewer the feedback dialog. */
    fun onRateAction(
        rateCounter: Ref.IntRef,
        context: Context,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback,
        dialog: Dialog,
        onDismiss: Function0<Any?>?
    ) {
        val star = rateCounter.element
        // 0 means no star is chosen; updateStars also keeps the rate button disabled in that case.
        if (star == 0) return
        dialog.dismiss()
        dialogNewInterface.onRate(star)
        // Only exactly five stars go to the store; one to four stars go to the feedback dialog.
        if (star == 5) {
            context.openLinkApp(context.packageName)
        } else {
            rateCallback.onFBShow(star)
            // The feedback dialog gets an empty starting text, a no-op onDismiss and this
            // rateCallback, so its option checks reach onFBChoose.
            showFeedback(context, "", dialogNewInterface, rateCallback) {}
        }
        // Runs on both branches, after the store link or the feedback dialog has been started.
        onDismiss?.invoke()
    }

    /** Invites a tap: the waves behind the stars pulse, and the hint shows. */
    @JvmStatic
    fun animateRateView(binding: DialogRateBinding) {
        binding.imThbest.visibility = View.VISIBLE
        waves(binding).forEach { wave ->
            wave.visibility = View.VISIBLE
            // Each wave grows from 60% to full size over 600 ms, once per call; nothing here
            // repeats it.
            wave.scaleX = 0.6f
            wave.scaleY = 0.6f
            wave.animate().scaleX(1f).scaleY(1f).setDuration(600L).start()
        }
    }

    /** Stops the invitation once a star is chosen. */
    @JvmStatic
    fun resetRateView(binding: DialogRateBinding) {
        binding.imThbest.visibility = View.GONE
        waves(binding).forEach { wave ->
            wave.animate().cancel()
            wave.visibility = View.INVISIBLE
        }
    }

    // The five star taps, one to five stars.
    fun buildRateDialog(binding: DialogRateBinding, callback: RateCallback, context: Context, rateCounter: Ref.IntRef) =
        chooseStar(binding, callback, rateCounter, 1)

    fun showRateDialog(binding: DialogRateBinding, callback: RateCallback, context: Context, rateCounter: Ref.IntRef) =
        chooseStar(binding, callback, rateCounter, 2)

    fun showRateReminder(binding: DialogRateBinding, callback: RateCallback, context: Context, rateCounter: Ref.IntRef) =
        chooseStar(binding, callback, rateCounter, 3)

    fun showRateFeedback(binding: DialogRateBinding, callback: RateCallback, context: Context, rateCounter: Ref.IntRef) =
        chooseStar(binding, callback, rateCounter, 4)

    fun showRateStore(binding: DialogRateBinding, callback: RateCallback, context: Context, rateCounter: Ref.IntRef) =
        chooseStar(binding, callback, rateCounter, 5)

    private fun chooseStar(binding: DialogRateBinding, callback: RateCallback, rateCounter: Ref.IntRef, star: Int) {
        // Stored before anything else, so the rate action reads the new count.
        rateCounter.element = star
        updateStars(binding, star)
        // Posted with 1, where the dialog's opening posted 0.
        binding.root.post(DialogRunnable(binding, 1))
        callback.onClickStar(star)
    }

    private fun updateStars(binding: DialogRateBinding, star: Int) {
        // A star is lit when its position is below the count: with 3, positions 0, 1 and 2 are on
        // and positions 3 and 4 are off.
        listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
            .forEachIndexed { index, view ->
                view.setImageResource(if (index < star) R.drawable.ic_rate_star_on else R.drawable.ic_rate_star_off)
            }
        // The rate button can be used only once some star is chosen.
        binding.btnRate.isEnabled = star > 0
    }

    /**
     * The five wave views, in the same order as the stars.
     */
    private fun waves(binding: DialogRateBinding): List<ImageView> =
        listOf(binding.ivWave1, binding.ivWave2, binding.ivWave3, binding.ivWave4, binding.ivWave5)
}
