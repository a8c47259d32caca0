/*
 * Robolectric tests that drive the flash and vibration editor inside a real MainActivity, reaching
 * every screen through its NavController. Before each test, the setup resets static state that
 * survives between tests: the cached settings, the FIRST_OPEN key and FlashController's flags. It
 * then builds the activity and navigates to the editor. The tests reach the current screen's
 * binding through the nav host's primary fragment, act with performClick or synthetic touches, and
 * advance the main looper in 100 ms steps. They then check the destination, the shadow vibrator,
 * the shadow camera torch and the settings that SettingsHolder saves.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate

import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.EpoxyBindingBase
import app.core.EpoxyListBinding2
import app.core.FlashController
import app.core.FlashModels
import app.core.OnboardingBinding
import app.core.PreferencesHolder
import app.core.SettingsHolder
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.databinding.FragmentEditFlashVibrateBinding
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.all_vibrate.ListVibrateDefine
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/**
 * The flash and vibration editor from the app's start: the patterns are picked in their lists, tried on
 * the device (Robolectric's vibrator and camera torch record them) and handed on with Done.
 */
@RunWith(RobolectricTestRunner::class)
class FlashVibrateEditorTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    /**
     * The getters below are read again on each use, so they always follow the application of the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this vibrator records the last pattern, the repeat index and whether it is
     * vibrating or cancelled, which the tests assert on.
     */
    private val vibrator get() = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    private val camera get() = app.getSystemService(CameraManager::class.java)

    @Before
    fun openEditor() {
        // Static state of an earlier test's screens.
        SettingsHolder.cachedSettings = PhoneStateSettingV2()
        // The store that PreferencesHolder keeps from an earlier test's app, where home may have marked the app opened.
        runCatching { PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN") }
        // A flash pattern an earlier test left running holds the torch's slot until its thread sees finished.
        FlashController.finished = true
        // The wait is bounded by wall time: after 3000 ms setup goes on even if a pattern thread
        // still holds the lock, rather than hanging.
        val end = System.currentTimeMillis() + 3000
        while ((FlashController.isLocked || FlashController.isDestroyed) && System.currentTimeMillis() < end) Thread.sleep(10)
        // Cleared after the wait, so the controller does not reuse camera state from an earlier
        // test.
        FlashController.cameraState = null
        // setup() takes the activity through create, start and resume; one 100 ms step then lets
        // the nav host attach its graph.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        // Where home's flash item leads.
        nav.navigate(R.id.editFlashVibrateFragment)
        idle(1000)
    }


    /**
     * Runs ms / 100 steps of 100 ms, dropping any remainder: idle(150) runs one step and idle(50)
     * runs none.
     */
    private fun idle(ms: Long) {
        repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Reads whatever fragment is the current destination. The cast to B is unchecked, so asking
     * for the wrong binding type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> binding(): B = (host.childFragmentManager.primaryNavigationFragment as BaseDataBindingFragment<*, *>).binding as B

    /**
     * Sends DOWN and then UP at (0, 0) with the same timestamp straight to the view, with no
     * idling afterwards. A screen that reacts to touches rather than clicks therefore acts inside
     * this call.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /**
     * A RecyclerView under Robolectric has no size until it is measured and laid out, so it binds
     * no view holders. A 480×2000 layout binds the first rows; findViewHolderForAdapterPosition
     * returns null for rows outside it, and the !! then throws.
     */
    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(500)
    }

    @Test
    fun patternsPickedInTheListsAreTriedAndHandedOnToTheFinishScreen() {
        binding<FragmentEditFlashVibrateBinding>().layoutEditVibrate.performClick()
        idle(1000)
        assertEquals(R.id.allVibrateFragment, nav.currentDestination!!.id)
        val vibrateList = binding<EpoxyListBinding2>()
        // The test pairs adapter position 2 with ListVibrateDefine.list[2], so the list must show
        // those patterns in that order.
        clickItem(vibrateList.recyclerView, 2)
        // A tapped pattern plays at once, repeating.
        val picked = ListVibrateDefine.list[2]
        assertArrayEquals(picked.pattern, shadowOf(vibrator).pattern)
        // A repeat index of 0 makes the waveform loop back to its first entry; -1 would play it
        // once.
        assertEquals(0, shadowOf(vibrator).repeat)
        // On this list, the loading view is the control that confirms the pick and pops back to
        // the editor.
        vibrateList.loadingView.performClick()
        idle(1000)
        assertEquals(R.id.editFlashVibrateFragment, nav.currentDestination!!.id)
        assertEquals(picked.name, binding<FragmentEditFlashVibrateBinding>().textViewNameVibrate.text.toString())

        binding<FragmentEditFlashVibrateBinding>().layoutEditFlash.performClick()
        idle(1000)
        assertEquals(R.id.allFlashFragment, nav.currentDestination!!.id)
        // The flash list uses a different binding from the vibration list: here footerView is the
        // confirm control.
        val flashList = binding<EpoxyBindingBase>()
        clickItem(flashList.recyclerView, 1)
        flashList.footerView.performClick()
        idle(1000)
        assertEquals(R.id.editFlashVibrateFragment, nav.currentDestination!!.id)
        // Index 1 of FlashModels.flashModels must be a FlashModel, or the cast throws.
        val flash = FlashModels.flashModels[1] as com.calvofen.flash.data.models.FlashModel
        assertEquals(flash.name, binding<FragmentEditFlashVibrateBinding>().textViewNameFlash.text.toString())

        tap(binding<FragmentEditFlashVibrateBinding>().textViewDone)
        // No idle comes between the tap and this check, so Done navigates within the touch itself.
        assertEquals(R.id.finishEditingFragment, nav.currentDestination!!.id)
        // Done only updates the cached settings; the apply step on the finish screen is what saves
        // them.
        assertEquals(picked, SettingsHolder.cachedSettings.vibrate)
        assertEquals(flash, SettingsHolder.cachedSettings.flash)

        // The finish screen's apply (both calls) saves them where the call screen reads them.
        idle(1000)
        tap(binding<OnboardingBinding>().includeFour.root)
        idle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOke)!!.performClick()
        idle(500)
        // loadSettings and loadOutgoingSettings read the incoming and outgoing stores, and both
        // must hold both patterns with both switches on.
        for (saved in listOf(SettingsHolder.loadSettings(), SettingsHolder.loadOutgoingSettings())) {
            assertArrayEquals(picked.pattern, saved.vibrate.pattern)
            assertArrayEquals(flash.pattern, saved.flash.pattern)
            assertTrue(saved.enableVibrate && saved.enableFlash)
        }
    }

    /** Polls the torch, which the flash pattern switches on and off on its own thread. */
    private fun torchLit(id: String): Boolean {
        // Polls every 5 ms for up to 2000 ms of wall time; it returns false only when the torch
        // never lights in that window.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            // The shadow has no torch mode for the camera until the pattern's thread first sets it.
            if (runCatching { shadowOf(camera).getTorchMode(id) }.getOrDefault(false)) return true
            Thread.sleep(5)
        }
        return false
    }

    @Test
    fun playTriesTheSavedPatternsAndLeavingTheScreenStopsThem() {
        // The editor is seeded with pattern 4 so the play check can tell it apart from the default
        // pattern.
        SettingsHolder.cachedSettings = PhoneStateSettingV2(vibrate = ListVibrateDefine.list[4])
        // Camera "0" is registered with empty characteristics, which gives the flash pattern a
        // torch to switch.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The state is cleared again after adding the camera, so the controller looks the camera
        // up afresh.
        FlashController.cameraState = null
        // Popping and navigating again recreates the editor, which then reads the seeded settings.
        nav.popBackStack()
        nav.navigate(R.id.editFlashVibrateFragment)
        idle(1000)

        tap(binding<FragmentEditFlashVibrateBinding>().imageViewPlay)
        assertArrayEquals(ListVibrateDefine.list[4].pattern, shadowOf(vibrator).pattern)
        assertTrue(shadowOf(vibrator).isVibrating)
        assertTrue(torchLit("0"))

        nav.popBackStack()
        idle(1000)
        // Leaving the editor must both cancel the vibrator and set FlashController.finished, which
        // stops the pattern's thread.
        assertTrue(shadowOf(vibrator).isCancelled)
        assertTrue(FlashController.finished)
    }

    @Test
    fun withoutACameraPlayStillVibrates() {
        // With no camera registered and fresh PhoneStateSettingV2 settings, play must still
        // vibrate, using ListVibrateDefine.default.
        tap(binding<FragmentEditFlashVibrateBinding>().imageViewPlay)
        assertTrue(shadowOf(vibrator).isVibrating)
        assertArrayEquals(ListVibrateDefine.default.pattern, shadowOf(vibrator).pattern)
    }
}
