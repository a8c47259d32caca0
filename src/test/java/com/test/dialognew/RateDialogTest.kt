/*
 * Robolectric tests of the rating flow that RateFeedbackUtils.showRate starts on a plain activity.
 * Each test picks a star, presses the rate button and reads the latest dialog from ShadowDialog.
 * Three stars swap the rate dialog for a feedback dialog, and five stars start the store. The
 * OPENED_STORE_OR_FEEDBACK flag in the default MMKV records whether the store or feedback was
 * reached.
 */
package com.test.dialognew

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.widget.EditText
import com.calvofen.flash.call.utils.MMKVUtils
import com.calvofen.flash.call.utils.RateFeedbackUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RateDialogTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // MMKV must be initialized before the code under test or opened() reads from it. The
        // activity's files directory serves as its root.
        MMKV.initialize(activity, activity.filesDir.path, null, null)
    }

    private fun opened() = MMKV.defaultMMKV().decodeBool("OPENED_STORE_OR_FEEDBACK", false)

    /**
     * Idling the main looper after the click runs whatever the handler posted, such as a dismiss
     * or the next dialog, before the test checks.
     */
    private fun Dialog.click(id: Int) {
        findViewById<android.view.View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fewerThanFiveStarsLeadToTheFeedbackDialog() {
        RateFeedbackUtils.showRate(activity)
        val rate = ShadowDialog.getLatestDialog()
        rate.click(R.id.ivStar3)
        rate.click(R.id.btnRate)

        val feedback = ShadowDialog.getLatestDialog()
        assertNotSame(rate, feedback)
        assertFalse(rate.isShowing)
        assertTrue(MMKVUtils.isUserRate())
        // Rating alone marks the user as rated but starts nothing and leaves the flag false. Only
        // the submit below sets the flag.
        assertFalse(opened())
        assertNull(shadowOf(activity).nextStartedActivity)

        feedback.click(R.id.rbOther)
        feedback.findViewById<EditText>(R.id.edFeedback)!!.setText("more themes")
        feedback.click(R.id.btnSubmit)
        assertFalse(feedback.isShowing)
        assertTrue(opened())
    }

    @Test
    fun fiveStarsOpenTheStore() {
        RateFeedbackUtils.showRate(activity)
        val rate = ShadowDialog.getLatestDialog()
        rate.click(R.id.ivStar5)
        rate.click(R.id.btnRate)

        // The same latest dialog shows that five stars opened no feedback dialog.
        assertSame(rate, ShadowDialog.getLatestDialog())
        assertFalse(rate.isShowing)
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), shadowOf(activity).nextStartedActivity.data)
        assertTrue(opened())
    }
}
