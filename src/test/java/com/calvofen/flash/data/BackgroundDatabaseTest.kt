/*
 * Builds a TemplateRepositoryImpl from NetworkModule's OkHttp client and API and DataModule's Room
 * database, with the content.server property pointing the client at a ContentServer on a given
 * data directory. The test loads the categories and one category's backgrounds from stubs/data,
 * then stops that server. A second repository, against a server whose answers are not JSON, must
 * then return the categories the first load stored.
 */
package com.calvofen.flash.data

import android.app.Application
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.common.di.DataModule
import com.calvofen.flash.common.di.NetworkModule
import com.calvofen.flash.data.mapper.CategoryBDMapper
import com.calvofen.flash.data.mapper.CategoryRemoteMapper
import com.calvofen.flash.data.mapper.TemplateBDMapper
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.repositories.template.TemplateRepositoryImpl
import com.calvofen.stubserver.ContentServer
import java.nio.file.Paths
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Background categories go from the content server into the Room database that DataModule
 * builds; when the server's answer cannot be read, the repository gives the stored ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BackgroundDatabaseTest {

    /**
     * Port 0 lets the server choose a free port. Its base URL is set in content.server before the
     * client and API are built, so they pick it up. The server is returned so the caller can stop
     * it.
     */
    private fun repository(dataDir: String): Pair<ContentServer, TemplateRepositoryImpl> {
        reportConnection()
        val server = ContentServer.start(Paths.get(dataDir).toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val client = NetworkModule.provideOkHttp(
            app, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideCacheInterceptor(app), NetworkModule.provideCacheServerInterceptor(app)
        )
        val api = NetworkModule.provideResumeApi(client, NetworkModule.provideGsonFactory())
        // Each call builds a new Room instance, and the fallback result equalling the first load
        // shows both read the same stored database.
        val db = DataModule.provideRoom(app)
        return server to TemplateRepositoryImpl(app, api, db, TemplateBDMapper(), CategoryBDMapper(), CategoryRemoteMapper())
    }

    @Test
    fun categoriesAreStoredAndServedFromTheDatabaseWhenTheAnswerIsNotJson() = runBlocking<Unit> {
        val (server, repository) = repository("stubs/data")
        // last() collects the flow to its final state, which must be Success; an Error would fail
        // the cast.
        val loaded = (repository.getAllCategory(true, "").last() as DataState.Success).data
        assertEquals(listOf("Nature", "Ocean"), loaded.map { it.title })
        val backgrounds = (repository.getTemplateByIdCategory(true, loaded.first()).last() as DataState.Success).data
        assertEquals(listOf(101, 102), backgrounds.map { it.id })
        server.stop()

        // This data directory answers with content that is not JSON, so the repository must fall
        // back to the database.
        val (broken, fallback) = repository("src/test/resources/broken_content")
        val stored = (fallback.getAllCategory(true, "").last() as DataState.Success).data
        assertEquals(loaded, stored)
        broken.stop()
        System.clearProperty("content.server")
    }
}
