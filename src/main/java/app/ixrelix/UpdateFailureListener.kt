/*
 * Handles a failed update info request by reporting the failure and clearing the pending update
 * flag.
 */
package app.ixrelix

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch

class UpdateFailureListener(
    val updater: InAppUpdater,
    val scope: CoroutineScope
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // An exception without a message is reported as "Update sheet error".
        updater.updateLogger.trackUpdateFailure(exception.message ?: "Update sheet error")
        // The preference write runs in the given scope on the updater's dispatcher.
        scope.launch(updater.scope, block = {
            updater.preferences.setInAppUpdatePending(false)
        })
    }
}
