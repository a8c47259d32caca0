/*
 * Runs the ringtone flow over real HTTP. Each test starts a ContentServer on a free port, serving
 * stubs/data, and points the content.server property and AppConstants.baseUrl at it. The OkHttp
 * client and API come from the same NetworkModule providers the app uses. The test lists the
 * categories, then one category's ringtones. It downloads the first ringtone and compares the
 * saved file byte for byte, then reloads the category to find the local path again. tearDown
 * restores the property and base URL for whatever runs next.
 */
package com.calvofen.flash.call.ui.all_ringtone

import android.app.Application
import app.core.AppConstants
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneViewModel
import com.calvofen.flash.call.ui.all_ringtone.item.getTemplateByCategory
import com.calvofen.flash.common.di.NetworkModule
import com.calvofen.flash.common.utils.toContentServer
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository
import com.calvofen.stubserver.ContentServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import obrolix.RingtoneUseCaseV2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ringtone list of the theme editor, against the content server stand-in that the
 * content.server setting points the v2 content API at: the view models built as Hilt builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AllRingtoneViewModelTest {

    private lateinit var server: ContentServer
    /**
     * Read when the test instance is created, before setUp rewrites it, so tearDown can put back
     * the earlier value.
     */
    private val baseUrl = AppConstants.baseUrl

    @Before
    fun setUp() {
        // Done before the client is built, so the active network counts as connected from the
        // first request.
        reportConnection()
        // Port 0 lets the system pick a free port; baseUrl() reports the one chosen.
        server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        AppConstants.baseUrl = baseUrl.toContentServer()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("content.server")
        AppConstants.baseUrl = baseUrl
    }

    /**
     * Builds a new client, API and repository on each call, so the two view models share no
     * in-memory state.
     */
    private fun useCase(): RingtoneUseCaseV2 {
        val app = RuntimeEnvironment.getApplication()
        val client = NetworkModule.provideOkHttp(
            app, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideCacheInterceptor(app), NetworkModule.provideCacheServerInterceptor(app)
        )
        val api = NetworkModule.provideCallScreenApi(client, NetworkModule.provideGsonFactory())
        return RingtoneUseCaseV2(RingtoneRepository(app, api))
    }

    @Test
    fun aPickedRingtoneIsDownloadedWhereTheListFindsItAgain() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val screen = AllRingtoneViewModel(useCase(), app)
        screen.getAllRingtoneCategories()
        // The cast fails the test if the state holds anything but Success.
        val categories = (screen.categoriesState.value as DataState.Success).data!!
        assertEquals(listOf("Classic", "Calm"), categories.map { it.name })

        val page = TemplateRingtoneViewModel(useCase(), app)
        page.getTemplateByCategory(categories.first().id)
        val ringtones = (page.uiState.value as DataState.Success<*>).data as List<RingtoneModelV2>
        assertEquals(listOf("Bell", "Chime"), ringtones.map { it.name })
        // Before the download the ringtone has an empty local path.
        assertEquals("", ringtones.first().pathRingtoneLocal)

        var saved: RingtoneModelV2? = null
        // Only the second callback is kept, the one handed the model with its saved path; the
        // first and third do nothing here.
        screen.downloadRingtone(ringtones.first(), {}, { saved = it }, {})
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/media/tone.mp3")), File(saved!!.pathRingtoneLocal).readBytes())

        // The page's repository is not the screen's, so the saved path can only come back through
        // what the download left in the app's storage.
        page.getTemplateByCategory(categories.first().id)
        val again = (page.uiState.value as DataState.Success<*>).data as List<RingtoneModelV2>
        assertEquals(saved!!.pathRingtoneLocal, again.first().pathRingtoneLocal)
    }
}
