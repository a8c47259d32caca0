/*
 * Writes a log line under the "Update" tag when an in-app update is installing, installed or
 * canceled.
 */
package app.core

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Logs the install state of an in-app update.
 */
internal class AppUpdateStateListener() : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // Other statuses, such as downloading or failed, match no branch and are not logged.
        when(state.installStatus()) {
            InstallStatus.INSTALLING -> AdLog.logInfo("Update", "INSTALLING")
            InstallStatus.INSTALLED -> AdLog.logInfo("Update", " INSTALLED")
            InstallStatus.CANCELED -> AdLog.logInfo("Update", " CANCELED")
        }
    }
}
