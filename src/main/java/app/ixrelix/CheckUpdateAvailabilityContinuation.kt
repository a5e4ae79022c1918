/*
 * Runs the update prompt in two steps, checking first whether the view limit allows a prompt.
 */
package app.ixrelix

import kotlinx.coroutines.CoroutineScope
import intentsender.IntentSenderListener

class CheckUpdateAvailabilityContinuation(
    val updater: InAppUpdater,
    val activity: CoroutineScope,
    val options: IntentSenderListener
) {
    suspend operator fun invoke() {
        val isUpdateAvailable = updater.checkForUpdateAvailability()
        // The check's result gates the request, so a false value stops requestFlexibleUpdate from
        // fetching update info.
        updater.requestFlexibleUpdate(isUpdateAvailable, activity, options)
    }
}
