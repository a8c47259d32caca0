package com.calvofen.flash.call.ui.home

import com.calvofen.flash.call.tapAt
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.core.CacheStore
import app.core.PhoneContainerBinding4
import app.core.PreferencesHolder
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull
import com.calvofen.flash.data.models.DataState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen on a later start. Home is reached through the favourite choice's presenter (AdsViewModel.close),
 * whose callers in this tree nothing starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /** Runs the main looper; the pauses let the content server's answers (on other threads) come in. */
    private fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * PreferencesHolder's store outlives this test's app, where home marked the app opened: a first open again, and
     * the promo's click count back to none. Remote Config's values outlive it too.
     */
    @After
    fun firstOpen() {
        PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN")
        PreferencesHolder.getMmkv().removeValueForKey("COUNT_TIME_PROMO_FULL")
        System.clearProperty("remote.config")
        FirebaseRemoteConfig.getInstance().reset()
    }

    private lateinit var app: ActivityController<MainActivity>

    /** Starts the app on a later start and goes on from the favourite choice to home. */
    private fun openHome(): Pair<MainActivity, NavHostFragment> {
        reportConnection()
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = app.get()
        idle(8)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as ChooseFavoriteFragment).presenter.close()
        idle(4)
        return activity to host
    }

    @Test
    fun homeListsTheServersBackgroundsOpensOneAsksForThePhoneGrantsBeforeTheDialerAndPreviewsTheTheme() {
        val (activity, host) = openHome()
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val binding = home.binding as PhoneContainerBinding4
        assertEquals(listOf("Background", "Alert", "Layout", "Ringtone"),
            listOf(binding.itemOne, binding.itemTwo, binding.itemThree, binding.itemFour).map { it.textViewIcon.text.toString() })

        // One template a background of the server's background categories.
        val list = binding.epoxyRecyclerView
        val backgrounds = (ViewModelProvider(activity)[PreviewBackgroundNewViewModel::class.java]
            .backgroundsState.value as DataState.Success).data
        assertTrue(backgrounds.isNotEmpty())
        assertEquals(backgrounds.size, list.adapter!!.itemCount)

        // No grant yet: the dialer button shows the request sheet and stays home.
        binding.layoutButtonDialer.performClick()
        idle(1)
        assertTrue(activity.supportFragmentManager.fragments.any { it is BottomSheetRequestPhoneCall })
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        (activity.supportFragmentManager.fragments.first { it is BottomSheetRequestPhoneCall } as BottomSheetRequestPhoneCall).dismiss()
        idle(1)

        // A template opens the background preview (the interstitial stand-in has no fill).
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(2)
        assertEquals(R.id.previewBackgroundNewFragment, host.navController.currentDestination!!.id)

        // Back home, its Preview button shows the current theme on the finish screen's phones.
        host.navController.navigateUp()
        idle(2)
        (home.binding as PhoneContainerBinding4).textViewButtonPreview.performClick()
        idle(2)
        assertEquals(R.id.finishEditingFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aTapAtTheHeadersSettingsIconOpensTheSettings() {
        val (_, host) = openHome()
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The tap goes to the window at the icon's place, as a finger's does, not to the icon itself.
        tapAt((home.binding as PhoneContainerBinding4).styleTwo.imageViewSetting)
        idle(1)
        assertEquals(R.id.settingFragmentFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aTapAtTheLayoutItemOpensTheLayoutEditor() {
        val (_, host) = openHome()
        tapAt(((host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as PhoneContainerBinding4).itemThree.root)
        idle(1)
        assertEquals(R.id.editLayoutFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aNavigationAskedWhileHomeIsPausedWaitsUntilItResumes() {
        val (_, host) = openHome()
        app.pause()
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).navigateToSettings()
        idle(1)
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        app.resume()
        idle(1)
        assertEquals(R.id.settingFragmentFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun theRemoteConfigsBackupTransferShowsItsWordsOnHomeAndItsActionOpensTheAppsStorePage() {
        val values = folder.newFile("remote.json")
        // The config, a JSON value, is written as an object: the stand-in answers its JSON text.
        values.writeText("""{"key_backup_transfer_enable": true, "key_backup_transfer_config": {
            "package_name": "org.example.newcall", "title": {"en": "We moved"}, "action": {"en": "Get the new app"}}}""")
        System.setProperty("remote.config", values.path)
        openHome()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("We moved", dialog.findViewById<TextView>(R.id.tvTitleTop)!!.text.toString())
        val action = dialog.findViewById<TextView>(R.id.tvAction)!!
        assertEquals("Get the new app", action.text.toString())

        tapAt(action)
        idle(1)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=org.example.newcall"), started.data)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aFailedInterstitialShowsTheConfigsPromoWhoseCallToActionOpensItsLink() {
        val values = folder.newFile("remote.json")
        values.writeText("""{"timeShowPromoDialogFull": 1, "promoConfig": {"title": "Night Sky Notes", "description": "Star maps",
            "cta": "Install now", "iconUrl": "", "videoUrl": "", "contactEmail": "help@example.org", "timeMsCountDown": 5000,
            "timeDelayShowClose": 0, "linkAction": "https://example.org/night-sky", "isShowAdChoice": true}}""")
        System.setProperty("remote.config", values.path)
        val (_, host) = openHome()
        val template = { ((host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as PhoneContainerBinding4)
            .epoxyRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView }
        // A template's first tap opens the preview and loads the space's interstitial, which the stand-in fails;
        // back home, the next tap finds it failed and shows the promo.
        template().performClick()
        idle(2)
        host.navController.navigateUp()
        idle(2)
        template().performClick()
        idle(1)
        val dialog = ShadowDialog.getLatestDialog() as DialogPromoFull
        assertTrue(dialog.isShowing)
        assertEquals("Night Sky Notes", dialog.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
        val cta = dialog.findViewById<TextView>(R.id.ad_call_to_action)!!
        assertEquals("Install now", cta.text.toString())
        assertTrue(cta.isShown)
        assertFalse(dialog.findViewById<View>(R.id.tv_contact)!!.isShown)

        tapAt(cta)
        idle(1)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/night-sky"), started.data)
        dialog.dismiss()
    }
}
