/*
 * Runs as a background WorkManager job that switches the app's launcher component. It reads a path
 * string from its input data and matches it against the ClazzComponent entries.
 * ChangIconAppUtils.setComponentStart then enables the chosen component, all on the IO dispatcher.
 */
package com.calvofen.flash.call.utils.icon_app

import android.content.Context
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
class WorkerChangeIcon(
    val context: Context, parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return withContext(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
        ) {
            val pathClazz =
                inputData.getString(KEY_PATH_COMPONENT)
            // A missing path or one that matches no entry falls back to ClazzComponent.default_.
            val iconClazz: ClazzComponent =
                ClazzComponent.values().firstOrNull {
                    it.path == pathClazz
                } ?: ClazzComponent.default_

            val isSuccess = ChangIconAppUtils.setComponentStart(context, iconClazz)
            // The alias is disabled only after setComponentStart reports success. On failure
            // nothing is disabled and the job ends with failure, so it is not retried.
            if (isSuccess) {
                ChangIconAppUtils.disableComponents(context, "com.calvofen.flash.call.utils.icon_app.DefaultAlias")
                return@withContext Result.success()
            }
            return@withContext Result.failure()
        }
    }

    companion object {
        /**
         * Callers must put the component path under this key in the worker's input data.
         */
        const val KEY_PATH_COMPONENT = "KEY_PATH_COMPONENT"

        private const val tagWorkManagerChangeIcon = "tagWorkManagerChangeIcon"
    }
}
