/*
 * Checks that moving a picked content URI into the app's storage copies its bytes under filesDir
 * and rewrites the model, or reports failure when the URI cannot be opened. Each test either
 * registers an input stream with Robolectric's content resolver shadow or leaves the URI
 * unregistered. It then runs the view model through move, which polls the main looper until the
 * success or failure callback fires.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A gallery pick is kept in the app's own files before the normal preview hands it back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreviewBackgroundNormalViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = PreviewBackgroundNormalViewModel(app)

    /**
     * Runs the view model's copy and waits up to five seconds for it, alternating a main looper
     * idle with a 10 ms sleep so callbacks posted from other threads get delivered. Returns the
     * moved model, or null if none arrived, and whether the failure callback ran; a timeout gives
     * (null, false).
     */
    private fun move(model: BackgroundModelV2): Pair<BackgroundModelV2?, Boolean> {
        var result: BackgroundModelV2? = null
        var failed = false
        // The first callback is ignored, the second receives the moved model and the third marks
        // failure.
        viewModel.moveContentUriToInternalApp(model, {}, { result = it }, { failed = true })
        val deadline = System.currentTimeMillis() + 5_000
        while (result == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result to failed
    }

    @Test
    fun aPickedImageIsCopiedIntoTheAppsFiles() {
        val uri = Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(1, 2, 3, 4)
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))

        val (moved, failed) = move(BackgroundModelV2.transformUriImageBackground(uri))

        assertFalse(failed)
        // urlPhoto holds a URI string, so its path part, not the raw string, is compared with
        // filesDir.
        val path = Uri.parse(moved!!.urlPhoto).path!!
        assertTrue(path.startsWith(app.filesDir.absolutePath))
        assertArrayEquals(bytes, File(path).readBytes())
        // The thumbnail is expected to point at the same copied file as the photo.
        assertEquals(moved.urlPhoto, moved.thumbnail)
        assertTrue(moved.isItemInGallery)
    }

    @Test
    fun anUnreadablePickFails() {
        // No input stream is registered for this URI, so opening it fails and the view model must
        // take its failure path.
        val uri = Uri.parse("content://media/external/video/media/9")

        val (moved, failed) = move(BackgroundModelV2.transformUriVideoBackground(uri))

        assertTrue(failed)
        assertEquals(null, moved)
    }
}
