/*
 * Builds PreviewBackgroundNewViewModel over its real use cases, repository and Retrofit API, with
 * a ContentServer serving files under stubs/data for each test. setUp publishes the server's base
 * URL in the content.server system property before the API's base URL is built. tearDown stops the
 * server and clears the property. Each test starts a load, then polls the view model's background
 * state until it leaves Loading.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import android.app.Application
import android.os.Looper
import app.core.CallScreenApi
import app.core.LocalFileReader
import com.calvofen.flash.common.utils.toContentServer
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocalV2
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepositoryImpl
import com.calvofen.flash.data.usecases.MediaUseCase
import com.calvofen.stubserver.ContentServer
import java.io.File
import java.nio.file.Paths
import obrolix.BackgroundUseCaseV2
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backgrounds that every background screen shares, loaded from the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreviewBackgroundNewViewModelTest {

    private lateinit var server: ContentServer
    private lateinit var viewModel: PreviewBackgroundNewViewModel

    @Before
    fun setUp() {
        server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder()
            .baseUrl("https://store.example/stores/api/v5.0/public/".toContentServer())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(CallScreenApi::class.java)
        viewModel = PreviewBackgroundNewViewModel(
            app,
            BackgroundUseCaseV2(BackgroundRepositoryImpl(app, api)),
            MediaUseCase(LocalFileReader(app, ReadFileLocalV2(app)))
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("content.server")
    }

    /**
     * Polls for up to 10 s of wall time, idling the main looper and sleeping 20 ms between reads.
     * Returns the first state that is not Loading, or on timeout whatever the state then is, which
     * may still be Loading or null.
     */
    private fun awaitSettled(): DataState<List<BackgroundModelV2>>? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.backgroundsState.value
            if (state !is DataState.Loading) return state
            Thread.sleep(20)
        }
        return viewModel.backgroundsState.value
    }

    @Test
    fun onlineLoadListsEveryCategorysBackgroundsForTheScreens() {
        // One online load fills both backgroundsState and the list that
        // selectBackgroundsFlow(true) returns.
        viewModel.loadAllBackgroundsOnline()

        val state = awaitSettled()
        assertTrue("expected Success, got $state", state is DataState.Success)
        val backgrounds = (state as DataState.Success).data
        // Backgrounds from every category come back in this order: Forest, Meadow, Wave.
        assertEquals(listOf("Forest", "Meadow", "Wave"), backgrounds.map { it.name })
        // The media URL points at the running server: its base URL followed by
        // /media/bg_green.png.
        assertEquals(server.baseUrl() + "/media/bg_green.png", backgrounds.first().urlPhoto)
        assertTrue(backgrounds.first().isVideo())
        assertEquals(backgrounds, (viewModel.selectBackgroundsFlow(true).value as DataState.Success).data)
    }

    @Test
    fun aVideoDownloadedUnderItsOldIdIsTheOneTheScreensPlay() {
        // Two files are written under filesDir/template, one named 101.mp4 and one named by the
        // longer id. The load must choose 101.mp4 as Forest's pathVideoLocal.
        val template = File(RuntimeEnvironment.getApplication().filesDir, "template").apply { mkdirs() }
        val old = File(template, "101.mp4").apply { writeText("downloaded under the old id") }
        File(template, "b0a80001-0000-4000-8000-000000000101.mp4").writeText("downloaded under the id")

        viewModel.loadAllBackgroundsOnline()

        val backgrounds = (awaitSettled() as DataState.Success).data
        assertEquals(old.absolutePath, backgrounds.first { it.name == "Forest" }.pathVideoLocal)
    }

    @Test
    fun aFailedCategoryRequestLeavesBothListsInError() {
        // With the server stopped before the load, the requests fail, and both backgroundsState
        // and onlineBackgroundsState must end as Error.
        server.stop()

        viewModel.loadAllBackgroundsOnline()

        assertTrue(awaitSettled() is DataState.Error)
        assertTrue(viewModel.onlineBackgroundsState.value is DataState.Error)
    }
}
