/*
 * Shows the rate and feedback dialogs from DialogLib and records the user's answers in the default
 * MMKV store. The rate dialog marks the user as rated and can set the opened store or feedback
 * flag. The feedback dialog records nothing. The in-memory flags start true each time the process
 * starts and are not persisted.
 */
package com.calvofen.flash.call.utils

import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback

object RateFeedbackUtils {

    private var isShowRateSession = true
    private var isShowRate = true
    var isShowRateFinish = true
    var isShowRateCongratulation = true

    /**
     * Defaults to false until a rating or feedback sets it.
     */
    private fun isOpenedStoreOrFeedback(): Boolean = MMKV.defaultMMKV().decodeBool("OPENED_STORE_OR_FEEDBACK", false)
    fun setOpenedStoreOrFeedback(isOpened: Boolean) {
        MMKV.defaultMMKV().encode("OPENED_STORE_OR_FEEDBACK", isOpened)
    }
    fun setStatusShowRate(isShow: Boolean) {
        isShowRate = isShow
    }
    /**
     * A null context does nothing.
     */
    fun showRate(context: Context?, isCheck: Boolean = false) {
        context?.apply {
            // Set before the dialog is shown, so it is false even if the user dismisses the
            // dialog.
            isShowRateSession = false
            DialogLib.showDialogRate(this, object : DialogNewInterface {
                override fun onRate(count: Int) {
                    Log.d("dsk6", "onRate: ")
                    MMKVUtils.setUserRate()
                    // Every rating marks the user as rated, but only a five-star rating sets the
                    // opened store or feedback flag.
                    if (count == 5) setOpenedStoreOrFeedback(true)
                }

                // Any submitted feedback sets the flag, whatever the star count or option.
                override fun onFB(count: Int, option: String) {
                    setOpenedStoreOrFeedback(true)
                }

                override fun onCancelFB() {

                }

                override fun onCancelRate() {

                }
            }, object : RateCallback {
                override fun onClickStar(count: Int) {
                    Log.d("dsk6", "onRate22: ")
                }

                // Merely showing the feedback form already counts as the user having rated.
                override fun onFBShow(count: Int) {
                    MMKVUtils.setUserRate()
                }

                override fun onFBChoose(text: String) {
                }

            }) {
            }
        }
    }
    /**
     * All callbacks are empty, so nothing is recorded from this dialog, unlike showRate.
     */
    fun showFeedback(context: Context?) {
        context?.apply {
            DialogLib.showDialogFeedBack(this, "", object : DialogNewInterface {
                override fun onCancelFB() {

                }

                override fun onCancelRate() {

                }

                override fun onFB(count: Int, option: String) {

                }

                override fun onRate(count: Int) {

                }

            }) {

            }
        }
    }
}
