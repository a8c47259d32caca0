/*
 * Robolectric tests, run with native graphics, of theme editing across the background editor, the
 * finish screen, the layout editor and the full preview. Each test gets a new MainActivity from a
 * field initializer, then navigates straight to the background editor with a BackgroundModelV2 in
 * the arguments and applies it to reach the finish screen. From there it works the layout entry,
 * the apply dialog or the "save now" role request. Results are read back through SettingsHolder,
 * RingtoneManager, the shadow role manager and toasts. The nested Media provider stands in for the
 * device's media store, so the ringtone insert can be checked.
 */
package com.calvofen.flash.call.ui.finish_edit

import com.calvofen.flash.call.idleUntil
import com.calvofen.flash.call.tapAt
import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import android.app.Activity
import android.app.role.RoleManager
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import java.io.ByteArrayOutputStream
import java.io.File
import org.robolectric.shadows.ShadowSettings
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.SettingsHolder
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment
import app.core.IncomingCallView
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A theme edited through the background, layout and finish screens is what the call screen reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeEditTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /**
     * Kotlin runs init blocks and property initializers in the order they are declared, so this
     * call happens before the activity below is built.
     */
    init {
        reportConnection()
    }

    /**
     * JUnit creates a new instance of the class for each test, so every test builds and sets up
     * its own activity here.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The default of 1500 ms runs 15 looper steps of 100 ms; any remainder below 100 ms is
     * dropped.
     */
    private fun idle(ms: Long = 1500) {
        for (i in 0 until ms / 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * These getters look everything up again on each read, so after each navigation they return
     * the new current screen. The !! throws if no fragment is primary.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav: NavController get() = host.navController
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    /** A tap as the user makes it: the screens act on touch (DelayedTouchListener), not on click. */
    private fun tap(id: Int) = tap(screen.requireView().findViewById<View>(id)!!)

    /**
     * Unlike the other test classes' taps, this one idles 1500 ms after the touch, so callers can
     * check the destination right away.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
    }

    /**
     * The tests only vary the id and, through copy, urlVideo; the saved theme is recognised by its
     * id. bundleOf accepts it because the model is Parcelable or Serializable.
     */
    private val background = BackgroundModelV2(
        "bg-7", 7, 1, "cat-1", "Blue", false, false, "", "", true, "", "", "", ""
    )

    @Test
    fun aBackgroundAndLayoutEditedThroughTheScreensAreWhatTheCallScreenReads() {
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.tvApply)
        assertEquals(R.id.finishEditingFragment, nav.currentDestination!!.id)

        // The finish screen's layout entry opens the layout editor; a layout from the list is applied.
        tap((screen as FinishEditingFragment).binding.includeThree.root)
        assertEquals(R.id.editLayoutFragment, nav.currentDestination!!.id)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvLayout)!!
        // The first row's root may not carry the listener itself, so clickable descends to the
        // first view that does.
        clickable(list.getChildAt(0)).performClick()
        idle()
        val chosen = (screen as EditLayoutFragment).selectedLayout!!.id
        // The chosen layout must differ from the saved one, or the final check could not show that
        // the apply took effect.
        assertNotEquals(SettingsHolder.loadSettings().layoutModel.id, chosen)
        tap(R.id.tvApply)
        assertEquals(R.id.finishEditingFragment, nav.currentDestination!!.id)

        // Saved for both incoming and outgoing calls through the apply choice.
        tap((screen as FinishEditingFragment).binding.includeFour.root)
        // Without a choice in the dialog, confirming it saves for both incoming and outgoing
        // calls.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvOke)!!.performClick()
        idle()

        // Read back as CallChangeHandler reads it for an incoming and an outgoing call.
        for (setting in listOf(SettingsHolder.loadSettings(), SettingsHolder.loadOutgoingSettings())) {
            assertEquals("bg-7", setting.background.id)
            assertEquals(chosen, setting.layoutModel.id)
        }
    }

    @Test
    fun saveNowAsksForTheDialerRoleAndOnceGrantedTheCongratulationScreenFollows() {
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.tvApply)
        val roles = shadowOf(activity.getSystemService(RoleManager::class.java))
        // The dialer role is made available but not held, so "save now" has to ask for it.
        roles.addAvailableRole(RoleManager.ROLE_DIALER)

        (screen as FinishEditingFragment).binding.layoutSecond.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        // The role is marked held before the result is delivered, so the screen's check on that
        // result sees it granted.
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle(500)
        assertEquals(R.id.congratulationFragment, nav.currentDestination!!.id)
        // It goes on home by itself.
        idle(1500)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    /** The device's media store: it numbers the audio rows it is given. */
    class Media : ContentProvider() {
        /**
         * Rows are keyed by the URI string that insert returned, so a test can look up a row from
         * the URI the app stored.
         */
        val rows = mutableMapOf<String, ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${rows.size + 1}").also { rows[it.toString()] = values!! }
        override fun getType(uri: Uri) = "audio/mpeg"
        /**
         * query returns null and update and delete report 0 rows, so only insert leaves a trace.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun withEveryPermissionTheApplySetsTheThemesRingtoneAsThePhonesAndGoesHome() {
        // The provider is registered under the media store's authority, so the app's media-store
        // calls reach it.
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val tone = File(activity.filesDir, "bell.mp3").apply { writeBytes(File("stubs/data/media/tone.mp3").readBytes()) }
        val copied = ByteArrayOutputStream()
        // Whatever the app writes to the first inserted row's URI collects in copied.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/audio/media/1"), copied)
        // Write-settings is allowed, overlays may be drawn and the dialer role is held, so apply
        // meets no permission prompt on its way.
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        val roles = shadowOf(activity.getSystemService(RoleManager::class.java))
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.tvApply)
        // The ringtone is set after the background is applied and before the finish screen saves,
        // so that save carries a local file titled Bell.
        SettingsHolder.setRingtone(RingtoneModelV2.default.copy(name = "Bell", pathRingtoneLocal = tone.path))
        tap((screen as FinishEditingFragment).binding.includeFour.root)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOke)!!.performClick()
        idle()

        // The phone's default ringtone must be the row the provider numbered; the row's title and
        // the bytes copied into it show what the app inserted and wrote.
        val row = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)
        assertEquals("Bell", media.rows[row.toString()]!!.getAsString(MediaStore.Audio.Media.TITLE))
        assertArrayEquals(tone.readBytes(), copied.toByteArray())
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun anIncomingOnlyChoiceLeavesTheOutgoingThemeAsItWas() {
        // A fresh outgoing theme is saved first, so its background id serves as the baseline that
        // must survive.
        SettingsHolder.cachedSettings = PhoneStateSettingV2()
        SettingsHolder.saveOutgoingSettings()
        val before = SettingsHolder.loadOutgoingSettings().background.id
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.tvApply)
        tap((screen as FinishEditingFragment).binding.includeFour.root)
        val dialog = ShadowDialog.getLatestDialog()
        // Picking the incoming-call option before confirming limits the save to the incoming
        // theme.
        dialog.findViewById<View>(R.id.layoutInCommingCall)!!.performClick()
        dialog.findViewById<View>(R.id.tvOke)!!.performClick()
        idle()

        assertEquals("bg-7", SettingsHolder.loadSettings().background.id)
        assertEquals(before, SettingsHolder.loadOutgoingSettings().background.id)
    }

    @Test
    fun aVideoBackgroundIsDownloadedAndSavedWithItsLocalFile() {
        idle()
        // The content server's address comes from a system property, so the video URL points at a
        // file the rule serves.
        val video = background.copy(id = "bg-9", urlVideo = System.getProperty("content.server") + "/media/clip.mp4")
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to video))
        idle()
        tap(R.id.tvApply)
        // The download is not finished within one tap's idle, so the test waits on the destination
        // instead.
        idleUntil { nav.currentDestination!!.id == R.id.finishEditingFragment }

        assertEquals(R.id.finishEditingFragment, nav.currentDestination!!.id)
        val saved = SettingsHolder.loadSettings().background
        assertEquals("bg-9", saved.id)
        // The saved theme must point at a local copy whose bytes match the clip the server serves.
        assertArrayEquals(File("stubs/data/media/clip.mp4").readBytes(), File(saved.pathVideoLocal).readBytes())
    }

    @Test
    fun aVideoThatFailsToDownloadIsNotApplied() {
        idle()
        // The rule serves nothing at this path, so the download fails.
        val missing = background.copy(id = "bg-8", urlVideo = System.getProperty("content.server") + "/media/missing.mp4")
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to missing))
        idle()
        tap(R.id.tvApply)
        // The download runs on the IO dispatcher: real time passes while the main looper runs.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(R.id.editBackgroundFragment, nav.currentDestination!!.id)
        assertEquals(activity.getString(com.test.dialognew.R.string.download_error_try_again_later), ShadowToast.getTextOfLatestToast())
        // After the failure the download overlay is hidden again, the editor stays on screen and
        // the saved background keeps its earlier id.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.layoutDownload)!!.visibility)
        assertNotEquals("bg-8", SettingsHolder.loadSettings().background.id)
    }

    @Test
    fun theEditorsFullPreviewAndBackgroundListOpenTheirScreens() {
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.ivPreviewFull)
        assertEquals(R.id.previewFullFragment, nav.currentDestination!!.id)
        // The full preview shows the incoming call screen with the theme's buttons; its back returns.
        val full = screen as PreviewFullFragment
        // A depth-first search that returns the first IncomingCallView found under v, or null if
        // there is none.
        fun find(v: View): IncomingCallView? = v as? IncomingCallView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val call = find(full.binding.previewView)!!
        // The text is searched for anywhere under the call view, in any TextView at any depth.
        assertTrue(activity.getString(R.string._incoming_call) in texts(call))
        tap(full.binding.imageView)
        assertEquals(R.id.editBackgroundFragment, nav.currentDestination!!.id)

        // All backgrounds: the content server's templates after a header; a tap previews that one.
        screen.requireView().findViewById<View>(R.id.tvAllBackground)!!.performClick()
        idle(3000)
        assertEquals(R.id.backgroundFragment, nav.currentDestination!!.id)
        val page = screen.childFragmentManager.fragments.filterIsInstance<TemplateItemFragment>().first()
        // getChildAt counts laid-out children, so index 1 is the first template only while the
        // header is laid out as child 0. clickable then finds the item's tap target.
        clickable(findRecycler(page.requireView())!!.getChildAt(1)).performClick()
        idle()
        assertEquals(R.id.previewBackgroundNormalFragment, nav.currentDestination!!.id)
        val previewed = (screen as PreviewBackgroundNormalFragment).backgroundModel
        // A thumbnail served by the content server shows that the previewed item came from the
        // fetched list.
        assertTrue(previewed.thumbnail.startsWith(System.getProperty("content.server")!!))
    }

    @Test
    fun tapsAtTheLayoutEditorsFirstItemAndApplyOnScreenApplyThatLayout() {
        idle()
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        tap(R.id.tvApply)
        tap((screen as FinishEditingFragment).binding.includeThree.root)
        // Taps go to the window at each view's place, as a finger's do: the layout list lies over neither.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvLayout)!!
        // tapAt is used here in place of performClick for both the row and apply.
        tapAt(list.getChildAt(0))
        idle()
        val chosen = (screen as EditLayoutFragment).selectedLayout!!.id
        assertNotEquals(SettingsHolder.loadSettings().layoutModel.id, chosen)
        tapAt(screen.requireView().findViewById(R.id.tvApply)!!)
        idle()
        assertEquals(R.id.finishEditingFragment, nav.currentDestination!!.id)
        // Apply on the layout editor only updates the cached settings; nothing is saved until the
        // finish screen's apply.
        assertEquals(chosen, SettingsHolder.cachedSettings.layoutModel.id)
    }

    /**
     * Collects, depth-first, the text of every TextView under v, including Buttons and other
     * subclasses; any other leaf contributes nothing.
     */
    private fun texts(v: View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * A depth-first search that returns the first RecyclerView at or under v, or null when there
     * is none.
     */
    private fun findRecycler(v: View): RecyclerView? = if (v is RecyclerView) v else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) } else null

    /**
     * Returns the view itself if it has click listeners or has no children. Otherwise it recurses
     * into each child and takes the first result that has listeners, falling back to the view. For
     * example, a row whose only listener is on an inner card returns that card.
     */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view !is ViewGroup) view
        else (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view
}
