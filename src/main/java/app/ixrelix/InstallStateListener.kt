/*
 * Reacts to install progress reported by Play after InAppUpdater registers this listener. It logs,
 * reports failures, starts background work, or moves updater.mutableState to another destination.
 * Downloading status only logs byte progress. Failure status reports a readable error label
 * through the update tracker. Installing status enqueues a one-time InstallingUpdateWorker.
 * Downloaded status publishes ProfileDestination. Canceled and every unmatched status reset state
 * to HomeDestination.
 */
package app.ixrelix

import com.google.android.play.core.install.InstallState
import logging.Logger2
import com.google.android.play.core.install.InstallStateUpdatedListener
import navigation4.HomeDestination
import navigation4.ProfileDestination
import kotlinx.coroutines.flow.update
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import com.lanvora.content.ixrelix.InstallingUpdateWorker

class InstallStateListener(
    val updater: InAppUpdater
) : InstallStateUpdatedListener {
    @Suppress("CyclomaticComplexMethod")
    override fun onStateUpdate(installState: InstallState) {
        // Install status codes: 1 pending, 2 downloading, 3 installing, 5 failed, 6 canceled, 11 downloaded
        when (installState.installStatus()) {
            1 -> Logger2.debug("Update install pending.")
            // Downloading is reported as, for example, "Update downloading: 512 of 2048."
            2 -> Logger2.debug(
                "Update downloading: " +
                    "${installState.bytesDownloaded()} of ${installState.totalBytesToDownload()}" +
                    "."
            )
            // A failure only reports a label and leaves mutableState unchanged.
            5 -> {
                updater.updateLogger.trackUpdateFailure(
                    when (installState.installErrorCode()) {
                        // Each known install error code maps to a fixed label, and codes outside
                        // this table are reported as "Unknown error code".
                        1 -> "No_error_partially_allowed"
                        -100 -> "Error_internal_error"
                        -5 -> "Error_install_unavailable"
                        -6 -> "Error_install_not_allowed"
                        -7 -> "Error_download_not_present"
                        -4 -> "Error_invalid_request"
                        -2 -> "Error_unknown"
                        -9 -> "Error_play_store_not_found"
                        -10 -> "Error_app_not_owned"
                        -3 -> "Error_api_not_available"
                        0 -> "No_error"
                        else -> "Unknown error code"
                    }
                )
            }
            3 -> {
                // A new request is built and enqueued each time status 3 is reported, using the
                // updater's context to reach WorkManager.
                val updateInstallingWork = OneTimeWorkRequest.Builder(InstallingUpdateWorker::class.java)
                    .build()
                val workManager = WorkManager.getInstance(updater.context)
                workManager.enqueue(updateInstallingWork)
            }
            11 -> {
                // ProfileDestination is published only for status 11.
                updater.mutableState.update {
                    ProfileDestination.instance
                }
            }
            6 -> {
                Logger2.debug("Update install canceled.")
                updater.mutableState.update {
                    HomeDestination.instance
                }
            }
            else -> {
                // Any status not matched above, including codes the earlier comment does not list,
                // takes this branch.
                Logger2.debug("Update install failed or something else happened.")
                updater.mutableState.update {
                    HomeDestination.instance
                }
            }
        }
    }

}
