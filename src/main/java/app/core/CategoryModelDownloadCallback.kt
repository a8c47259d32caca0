package app.core

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import java.io.File

/**
 * The facebook-core piece that R8 merged into CategoryTabConfigurator: ModelManager.TaskHandler's
 * model download callback (facebook-core holds its own), calling that callback's private lambda
 * under its R8 name. Moved aside from CategoryTabConfigurator so the tab configurator builds.
 */
class CategoryModelDownloadCallback(private val categoryItems: List<*>) : FileDownloadTask.Callback {
    /**
     * Passes the same list used for the tab titles, together with the downloaded file.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.OooO0O0(categoryItems, file)
    }
}
