/*
 * Exercises the ringtone use case over NetworkModule's OkHttp client and API against a
 * ContentServer, started from stubs/data before each test with content.server pointing at it.
 * setUp reports a connection before starting the server. tearDown stops whichever server is
 * current and clears the property. The tests cover a normal load, a reload served from the HTTP
 * cache once the server stops, a load with no connection, an answer that is not JSON, and
 * DownloadUtil's download and cleanup.
 */
package com.calvofen.flash.data

import android.app.Application
import com.android.hd.base.utils.util.DownloadUtil
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.common.di.NetworkModule
import com.calvofen.flash.data.mapper.RingtoneCategoryMapper
import com.calvofen.flash.data.mapper.RingtoneMapper
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepositoryImpl
import com.calvofen.flash.data.usecases.RingtoneUseCase
import com.calvofen.stubserver.ContentServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ringtone content through the client that NetworkModule builds, against the content server
 * stand-in that the content.server setting points it at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ContentApiTest {

    private lateinit var server: ContentServer
    private lateinit var useCase: RingtoneUseCase

    /**
     * Port 0 lets the server pick a free port, and the property is set before the client is built.
     * server is reassigned on each call, so a test can swap data directories and tearDown still
     * stops the right one.
     */
    private fun startServer(dataDir: String) {
        server = ContentServer.start(Paths.get(dataDir).toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val client = NetworkModule.provideOkHttp(
            app,
            NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideCacheInterceptor(app),
            NetworkModule.provideCacheServerInterceptor(app)
        )
        val api = NetworkModule.provideResumeApi(client, NetworkModule.provideGsonFactory())
        useCase = RingtoneUseCase(RingtoneRepositoryImpl(app, api, RingtoneMapper(), RingtoneCategoryMapper()))
    }

    @Before
    fun setUp() {
        reportConnection()
        startServer("stubs/data")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("content.server")
    }

    /**
     * Fails with the actual state in the message unless it is Success, then unwraps the data.
     */
    private fun <T> successData(state: DataState<T>): T {
        assertTrue("expected Success, got $state", state is DataState.Success)
        return (state as DataState.Success).data
    }

    @Test
    fun ringtonesLoadFromTheServerWithMediaOnTheSameServer() = runBlocking {
        val categories = successData(useCase.getAllCategory(true, "1").last())
        assertEquals(listOf("Classic", "Calm"), categories.map { it.name })

        val app = RuntimeEnvironment.getApplication()
        val ringtones = successData(useCase.getRingtoneByIdCategory(app, true, categories.first().id).last())
        assertEquals(listOf("Bell", "Chime"), ringtones.map { it.name })
        // pathOnline is the server's base URL plus the media path, so the media is fetched from
        // the same server.
        assertEquals(server.baseUrl() + "/media/tone.mp3", ringtones.first().pathOnline)
    }

    @Test
    fun aSecondLoadWithTheServerStoppedIsServedFromTheHttpCache() = runBlocking {
        val first = successData(useCase.getAllCategory(true, "1").last())
        // With the server stopped, a second Success can only come from the HTTP cache.
        server.stop()

        val second = successData(useCase.getAllCategory(true, "1").last())
        assertEquals(first, second)
    }

    @Test
    fun withNoConnectionALoadIsAnsweredFromTheCacheAloneNotTheServer() = runBlocking {
        // With the connection reported off, the load is expected to end in Error rather than reach
        // the running server.
        reportConnection(false)

        val state = useCase.getAllCategory(true, "1").last()
        assertTrue("expected Error, got $state", state is DataState.Error)
    }

    @Test
    fun anAnswerThatIsNotJsonGivesAnError() = runBlocking {
        // The current server is stopped before startServer replaces it with one on the broken
        // data.
        server.stop()
        startServer("src/test/resources/broken_content")

        val state = useCase.getRingtoneByIdCategory(RuntimeEnvironment.getApplication(), true, 21).last()
        assertTrue("expected Error, got $state", state is DataState.Error)
    }

    @Test
    fun aRingtoneDownloadsToItsFileAndAFailedDownloadDeletesTheTarget() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val tone = File(dir, "tone.mp3")
        // The download must return true and leave a file byte-for-byte equal to the stub on disk.
        assertTrue(DownloadUtil.downloadFile(server.baseUrl() + "/media/tone.mp3", tone))
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/media/tone.mp3")), tone.readBytes())

        // The file exists beforehand, so the test shows that a failed download returns false and
        // deletes it rather than keeping the earlier copy.
        val missing = File(dir, "missing.mp3").apply { writeText("an earlier copy") }
        assertFalse(DownloadUtil.downloadFile(server.baseUrl() + "/media/missing.mp3", missing))
        assertFalse(missing.exists())
    }
}
