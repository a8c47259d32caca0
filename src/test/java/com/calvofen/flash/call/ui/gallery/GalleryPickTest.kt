/*
 * Drives MainActivity from the background editor into the gallery and returns a picked image as if
 * the photo picker had answered. It then checks that the image is listed, that a tap previews it,
 * and that applying it leaves a byte-identical copy the editor holds. The Media provider,
 * registered under the "media" authority, answers type and row queries for the picked uri. The
 * shadow content resolver serves that uri's bytes from a stub PNG. nav and screen look up the nav
 * host on every read, so they follow each navigation, and every step that posts work is followed
 * by idle or idleUntil before anything is asserted.
 */
package com.calvofen.flash.call.ui.gallery

import com.calvofen.flash.call.idleUntil
import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The gallery lists what the user picks from the device's media, and a tap on it reaches the preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryPickTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /** The device's media store: the type and row of one image, as the photo picker hands out its uris. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Any uri reports image/png, so a type lookup on the picked uri yields an image type
         * whatever its path.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Projection, selection and sort are ignored: each query returns the same single row whose
         * _id is 7, the last segment of the picked uri.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(7)) }
        /**
         * Writes change nothing: insert gives no uri, and update and delete report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * Built at field initialisation and taken through setup, so each test method, on its own
     * instance, starts from a fresh resumed MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * The nav host's primary navigation fragment is the current destination's fragment; the !!
     * fails the test when there is none.
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Advances the main looper in 100 ms steps; ms / 100 is integer division, so the default 1500
     * gives 15 steps and anything under 100 gives none.
     */
    private fun idle(ms: Long = 1500) {
        for (i in 0 until ms / 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun mediaList(): RecyclerView {
        // first() throws if the current screen holds no MediaItemFragment.
        val page = screen.childFragmentManager.fragments.filterIsInstance<MediaItemFragment>().first()
        return page.binding.recyclerView
    }

    /**
     * Depth-first: a view with a click listener, or a leaf, is returned as is; otherwise every
     * child is searched and the first result that has a listener wins, falling back to the view
     * itself.
     */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view !is ViewGroup) view
        else (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view

    @Test
    fun aPickedImageIsListedAndATapOpensItsPreview() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        idle()
        val background = BackgroundModelV2("bg-7", 7, 1, "cat-1", "Blue", false, false, "", "", true, "", "", "", "")
        // Jumps straight to the editor destination with the background in its "background"
        // argument, skipping the screens before it.
        nav.navigate(R.id.editBackgroundFragment, bundleOf("background" to background))
        idle()
        screen.requireView().findViewById<View>(R.id.tvGallery)!!.performClick()
        idle()
        assertEquals(R.id.galleryFragment, nav.currentDestination!!.id)

        // Only the header and the add tile while nothing is picked; the add tile opens the picker.
        val list = mediaList()
        assertEquals(2, list.adapter!!.itemCount)
        clickable(list.getChildAt(list.childCount - 1)).performClick()
        idle()
        // The picker launch is only recorded by the shadow; nothing runs until receiveResult
        // below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        // The supplier must be in place before the result is delivered, because reading the picked
        // uri then yields the stub file's bytes; the path is relative to the test run's working
        // directory.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { File("stubs/data/media/bg_blue.png").inputStream() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(picked).apply { clipData = ClipData.newRawUri("", picked) })
        // The picked image adds one item to the two counted above, so the count of 3 shows it has
        // been loaded.
        idleUntil { mediaList().adapter!!.itemCount == 3 }
        idle()

        assertEquals(3, mediaList().adapter!!.itemCount)
        // Index 1, right after the header, is tapped as the picked image's tile.
        clickable(mediaList().getChildAt(1)).performClick()
        idle()
        assertEquals(R.id.previewBackgroundNormalFragment, nav.currentDestination!!.id)
        val preview = screen as PreviewBackgroundNormalFragment
        // Before apply, the preview holds the picked content uri unchanged, not a copy.
        assertEquals(picked.toString(), preview.backgroundModel.urlPhoto)

        // Apply keeps a copy in the app's files and hands it back; back from the gallery, the editor holds it.
        preview.binding.contentLayout.titleText.performClick()
        idleUntil { nav.currentDestination!!.id == R.id.galleryFragment }
        idle()
        (screen as GalleryFragment).binding.iconView.performClick()
        idle()
        assertEquals(R.id.editBackgroundFragment, nav.currentDestination!!.id)
        val chosen = (screen as EditBackgroundFragment).backgroundModel!!
        assertTrue(chosen.isItemInGallery)
        // The applied urlPhoto must parse to a uri whose path is a readable local file with
        // exactly the stub's bytes.
        assertArrayEquals(File("stubs/data/media/bg_blue.png").readBytes(), File(Uri.parse(chosen.urlPhoto).path!!).readBytes())
    }
}
