package com.calvofen.flash.call

import com.calvofen.stubserver.ContentServer
import org.junit.rules.ExternalResource
import java.nio.file.Paths

/** A test class's content server (the API's stand-in), set as the app's content.server while the class runs. */
class ContentServerRule : ExternalResource() {
    private lateinit var server: ContentServer

    override fun before() {
        server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
    }

    override fun after() = server.stop()
}
