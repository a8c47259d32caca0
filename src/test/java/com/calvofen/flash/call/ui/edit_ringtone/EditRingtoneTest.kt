/*
 * Robolectric tests of the ringtone editor, opened the way a user opens it: home is shown first
 * and its fourth item is tapped. Picking from the device is simulated by taking the
 * ACTION_GET_CONTENT request the shadow activity recorded and returning a file URI as its result.
 * The preview player is reached by reflection on the fragment's lazy delegate. The tests then
 * check the player's media item, the system default ringtone in RingtoneManager, the ringtone
 * SettingsHolder saves and the latest toast. The library tests move on to AllRingtoneFragment,
 * whose two-item list comes from the content server rule.
 */
package com.calvofen.flash.call.ui.edit_ringtone

import com.calvofen.flash.call.tapAt
import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.DataBindingBase
import app.core.ExoPlaybackController
import app.core.PhoneContainerBinding4
import app.core.PreferencesHolder
import app.core.RadioOptionBinding2
import app.core.SettingsHolder
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The ringtone editor from the app's start: an audio file picked on the device is previewed through the
 * media player and set as the incoming-call ringtone, where the call screen's ringing reads it.
 */
@RunWith(RobolectricTestRunner::class)
class EditRingtoneTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    /**
     * The field is set in setup and set again when a test reopens the editor; the binding getter
     * always reads the current value.
     */
    private lateinit var screen: EditRingtoneFragment
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun openEditor() {
        reportConnection()
        SettingsHolder.cachedSettings = PhoneStateSettingV2()
        // The same cleanup also runs after each test, so the FIRST_OPEN key is absent both when
        // the activity is built and when the next test starts.
        firstOpen()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        // The test navigates to home itself, then waits long enough for home's items to be bound
        // before tapping one.
        nav.navigate(R.id.homeFragment)
        idle(1500)
        tap(((host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as PhoneContainerBinding4).itemFour.root)
        idle(1000)
        // After the tap the primary navigation fragment must be the editor; if the tap did not
        // navigate, this cast throws.
        screen = host.childFragmentManager.primaryNavigationFragment as EditRingtoneFragment
    }

    /** The store that PreferencesHolder keeps from an earlier test's app, where home marked the app opened: a first open again. */
    @After
    fun firstOpen() {
        // runCatching lets this cleanup go on even when PreferencesHolder's store cannot be
        // reached.
        runCatching { PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN") }
    }

    /** Runs the main looper; the pauses let the content server's answers (on other threads) come in. */
    private fun idle(ms: Long) {
        // Each step advances the looper by 100 ms and then sleeps 10 ms of real time. For example,
        // idle(500) runs 5 steps and sleeps 50 ms in total.
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Delivers a DOWN and an UP at (0, 0) directly to the view, the way a finger's touch reaches
     * touch-driven handlers; it does not idle.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /**
     * A getter, not a stored value, so it follows screen after it is reassigned.
     */
    private val binding get() = screen.binding as DataBindingBase

    /**
     * A Kotlin `by lazy` property is stored in a field named with a $delegate suffix. Reading
     * value creates the player if the screen has not created it yet. Renaming the property, or
     * making it stop being lazy, breaks this lookup.
     */
    private fun player(): ExoPlaybackController {
        val field = EditRingtoneFragment::class.java.getDeclaredField("player\$delegate").apply { isAccessible = true }
        return (field.get(screen) as Lazy<*>).value as ExoPlaybackController
    }

    @Test
    fun anAudioFilePickedOnTheDeviceIsPreviewedAndSetAsTheCallRingtone() {
        // The stub mp3 is read from a path relative to the test's working directory and copied
        // into the app's files dir, so the picked URI points at a real file.
        val tone = File(app.filesDir, "tone.mp3").apply { writeBytes(File("stubs/data/media/tone.mp3").readBytes()) }
        val uri = Uri.fromFile(tone)

        binding.layoutAudioFromYourDevice.performClick()
        // The shadow hands back the request it recorded; receiveResult then delivers the answer to
        // the activity as if the system picker had returned.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("audio/*", pick.intent.type)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle(500)

        binding.imageViewPlay.performClick()
        idle(500)
        val player = player().getPlayer()
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)

        // The volume is read before Done because the toast ends with it: a progress of 40 gives "
        // (40%)".
        val volume = binding.seekBarVolume.progress
        binding.buttonLeft.performClick()
        idle(1000)
        // The ringing call plays the system's default ringtone; the theme keeps the choice.
        assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
        assertEquals(uri.toString(), SettingsHolder.loadSettings().ringtone!!.pathRingtoneLocal)
        assertEquals(app.getString(R.string.ringtone_is_set_as_incoming_call) + " ($volume%)", ShadowToast.getTextOfLatestToast())
        // Done leaves the screen, and the preview stops with it.
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // The same player object is checked after navigation: leaving the editor must have cleared
        // playWhenReady.
        assertFalse(player.playWhenReady)
        // The preview's one-minute stop goes with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }

    @Test
    fun theVolumeSetWithTheRingtoneShowsAgainWhenTheEditorReopens() {
        val tone = File(app.filesDir, "tone.mp3").apply { writeBytes(File("stubs/data/media/tone.mp3").readBytes()) }
        binding.layoutAudioFromYourDevice.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(tone)))
        idle(500)
        // Setting progress in code stands in for a drag on the seek bar.
        binding.seekBarVolume.progress = 60
        binding.buttonLeft.performClick()
        idle(1000)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)

        // The host is looked up again because this class keeps no field for it.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        tap(((host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as PhoneContainerBinding4).itemFour.root)
        idle(1000)
        screen = host.childFragmentManager.primaryNavigationFragment as EditRingtoneFragment
        // Kept as 9 of the music stream's 15 steps, shown again as 60 percent.
        assertEquals(60, binding.seekBarVolume.progress)
    }

    @Test
    fun withNoRingtoneAnywherePlayShowsTheError() {
        // Fresh settings and no pick leave nothing to play, so the editor must show its error
        // instead.
        binding.imageViewPlay.performClick()
        idle(500)
        assertEquals(app.getString(R.string.no_ringtone_selected), ShadowToast.getTextOfLatestToast())
        // No media item was ever set, although player() may create the player just for this check.
        assertNull(player().getPlayer().currentMediaItem)
        assertEquals(app.getString(R.string.no_ringtones), binding.textViewAudioName.text.toString())
    }

    @Test
    fun aRingtoneFromTheLibraryIsPreviewedDownloadedAndSet() {
        binding.layoutRingtoneLibrary.performClick()
        // The 3000 ms wait lets the library's list arrive from the content server.
        idle(3000)
        assertEquals(R.id.allRingtoneFragment, nav.currentDestination!!.id)
        val library = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AllRingtoneFragment
        // single() throws unless the library holds exactly one child page.
        val page = library.childFragmentManager.fragments.single() as TemplateRingtoneFragment
        val list = page.binding.recyclerView
        // The content server's list holds two ringtones: Bell at position 0 and Chime at position
        // 1.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        // The tapped ringtone plays from the server while it is picked.
        val preview = (library.mediaPlayer as ExoPlaybackController).getPlayer()
        val bell = library.viewModel.selectedState.value!!
        assertEquals("Bell", bell.name)
        // The preview streams from the online path and not from a local file.
        assertEquals(Uri.parse(bell.pathRingtoneOnline), preview.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(preview.playWhenReady)

        tap(library.binding.textViewDone)
        idle(3000)
        // Done downloads the picked ringtone; within the 3000 ms wait the preview must stop and
        // the editor come back.
        assertFalse(preview.playWhenReady)
        // The editor gets the downloaded file back and sets it.
        assertEquals(R.id.editRingtoneFragment, nav.currentDestination!!.id)
        screen = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as EditRingtoneFragment
        val local = screen.viewModel.firstState.value!!.pathRingtoneLocal
        assertEquals("Bell", binding.textViewAudioName.text.toString())
        // The downloaded file must match, byte for byte, the stub the content server serves.
        assertArrayEquals(File("stubs/data/media/tone.mp3").readBytes(), File(local).readBytes())
        binding.buttonLeft.performClick()
        idle(1000)
        assertEquals(local, SettingsHolder.loadSettings().ringtone!!.pathRingtoneLocal)
        // Here the local path is a plain path, so it is compared through Uri.parse rather than
        // Uri.fromFile as in the device-pick test.
        assertEquals(Uri.parse(local), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun tapsAtTheLibraryRowAndAtARingtonesRadioPickThatRingtone() {
        // The same library flow as the test above, except that the row and the radio button are
        // hit with tapAt instead of performClick.
        tapAt(binding.layoutRingtoneLibrary)
        idle(3000)
        assertEquals(R.id.allRingtoneFragment, nav.currentDestination!!.id)
        val library = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AllRingtoneFragment
        val page = library.childFragmentManager.fragments.single() as TemplateRingtoneFragment
        // The radio at the row's start takes no tap of its own: the row gets it.
        val row = page.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // getBinding returns the binding attached to the row's root; the !! fails if the row was
        // not inflated with data binding.
        tapAt(DataBindingUtil.getBinding<RadioOptionBinding2>(row)!!.radioButton)
        idle(500)
        assertEquals("Chime", library.viewModel.selectedState.value!!.name)
    }
}
