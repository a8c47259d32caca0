/*
 * Before each test, starts MainActivity, navigates to home, taps its first template and waits for
 * the full-screen preview to list its backgrounds. Saved settings, the first-open flag, the
 * premium flag and the connection report are reset first, so every test starts from the same
 * state, and Remote Config is cleared after each test. Tests take the shown background, press
 * apply in the header or, with ShowUIPreView2, in the footer. They then check the saved
 * background, the toast, the unlock dialog or the navigation destination. Waits use idleUntil on a
 * condition.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import com.calvofen.flash.call.idleUntil
import com.calvofen.flash.call.tapAt
import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.core.PhoneContainerBinding4
import app.core.PreferencesHolder
import app.core.RecyclerLottieBinding
import app.core.SettingsHolder
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home's templates open the full-screen preview, whose apply sets the shown background as the theme's. */
@RunWith(RobolectricTestRunner::class)
class TemplatePreviewTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /**
     * TemporaryFolder gives each test a fresh folder, deleted after it, which holds the Remote
     * Config file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set at the end of openFromHome. binding re-reads and casts the preview's binding on every
     * access, so it follows whichever preview openFromHome last opened.
     */
    private lateinit var preview: PreviewBackgroundNewFragment
    private val binding get() = preview.binding as RecyclerLottieBinding

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Fixing it at 480
     * by 800 px gives the items in view their holders.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    /**
     * Returns the view if it has a click listener or is a leaf. Otherwise returns the first child
     * subtree, in child order, that yields a view with a listener, and falls back to the view
     * itself.
     */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view !is ViewGroup) view
        else (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view

    @Before
    fun openFromHome() {
        reportConnection()
        // Saving the default settings makes PhoneStateSettingV2's background the saved one; the
        // pro test checks that it stays so.
        SettingsHolder.cachedSettings = PhoneStateSettingV2()
        SettingsHolder.saveSettings()
        AdsSDK.isPremium = false
        // Removing FIRST_OPEN makes each start a first open, and runCatching swallows any failure
        // of the store.
        runCatching { PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav: NavController = host.navController
        idleUntil { true }
        nav.navigate(R.id.homeFragment)
        // Navigation is posted, so the test waits until home is the primary fragment.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val list = ((host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as PhoneContainerBinding4).epoxyRecyclerView
        // Waits until home's template list has items before tapping.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The preview opens with no connection, so no ad pages stand between its backgrounds.
        reportConnection(false)
        // Lays out the list and taps the clickable view of its first template.
        clickable(laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        idleUntil { nav.currentDestination!!.id == R.id.previewBackgroundNewFragment }
        assertEquals(R.id.previewBackgroundNewFragment, nav.currentDestination!!.id)
        preview = host.childFragmentManager.primaryNavigationFragment as PreviewBackgroundNewFragment
        // The preview is ready once its list adapter has items.
        idleUntil { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
    }

    /** Remote Config's values outlive the test's app. */
    @After
    fun noRemoteValues() {
        System.clearProperty("remote.config")
        FirebaseRemoteConfig.getInstance().reset()
    }

    @Test
    fun applyDownloadsTheShownVideoAndSavesItAsTheThemesBackground() {
        laidOut(binding.recyclerView)
        // Only after layout does the preview report a background in view, and apply is pressed
        // only once it does.
        idleUntil { preview.getCurrentBackground() != null }
        val shown = preview.getCurrentBackground()!!
        // The apply button of the preview's header.
        binding.header.leftIcon.performClick()
        // Saving is asynchronous, so the test waits until the stored background id matches the
        // shown one.
        idleUntil { SettingsHolder.loadSettings().background.id == shown.id }

        assertEquals(preview.getString(R.string.set_background_success), ShadowToast.getTextOfLatestToast())
        val saved = SettingsHolder.loadSettings().background
        assertEquals(shown.id, saved.id)
        // The saved video file must hold the bytes of stubs/data/media/clip.mp4, the file the
        // content server serves.
        assertArrayEquals(File("stubs/data/media/clip.mp4").readBytes(), File(saved.pathVideoLocal).readBytes())
    }

    @Test
    fun aProTemplateAsksToUnlockAndIsNotApplied() {
        // indexOfFirst finds the first pro background in the preview's list. Scrolling there and
        // laying out makes it the current background.
        val pro = preview.viewModel.selectBackgroundsFlow(true).value!!.valueSuccessOrNull()!!.indexOfFirst { it.isPro }
        binding.recyclerView.scrollToPosition(pro)
        laidOut(binding.recyclerView)
        idleUntil { preview.getCurrentBackground()?.isPro == true }
        assertTrue(preview.getCurrentBackground()!!.isPro)

        binding.header.leftIcon.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_watch_ads)!!.isShown)
        // The saved background keeps the default id saved in openFromHome, because a pro
        // background is not applied before it is unlocked.
        assertEquals(PhoneStateSettingV2().background.id, SettingsHolder.loadSettings().background.id)
    }

    @Test
    fun aTapAtTheUnlockDialogsGoPremiumPlaceOpensThePurchaseScreen() {
        val nav = preview.findNavController()
        val pro = preview.viewModel.selectBackgroundsFlow(true).value!!.valueSuccessOrNull()!!.indexOfFirst { it.isPro }
        binding.recyclerView.scrollToPosition(pro)
        laidOut(binding.recyclerView)
        idleUntil { preview.getCurrentBackground()?.isPro == true }
        binding.header.leftIcon.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The tap goes to the dialog's window at the button's place, as a finger's does, not to the button itself.
        tapAt(ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_GoPremium)!!)
        // Navigation to IAPFragment is posted, so the test waits for it.
        idleUntil { nav.currentDestination!!.id == R.id.IAPFragment }
        assertEquals(R.id.IAPFragment, nav.currentDestination!!.id)
    }

    @Test
    fun withShowUIPreView2ATapAtTheFootersApplyPlaceSavesTheShownBackground() {
        // A start whose Remote Config turns the footer on in the header's place (the splash fetches the value).
        System.setProperty("remote.config", folder.newFile("remote.json").apply { writeText("""{"ShowUIPreView2": true}""") }.path)
        // openFromHome runs a second time here, after @Before already ran it, so the app starts
        // again with the footer value in place, and binding now reads the new preview.
        openFromHome()
        laidOut(binding.recyclerView)
        idleUntil { preview.getCurrentBackground() != null }
        val shown = preview.getCurrentBackground()!!

        // With ShowUIPreView2 on, the footer's iconView is where apply sits, and saving and the
        // toast then follow as on the header path.
        tapAt(binding.footer.iconView)
        idleUntil { SettingsHolder.loadSettings().background.id == shown.id }
        assertEquals(preview.getString(R.string.set_background_success), ShadowToast.getTextOfLatestToast())
    }
}
