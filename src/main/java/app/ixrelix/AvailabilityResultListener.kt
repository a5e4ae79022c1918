/*
 * Resumes a suspended availability check with whether the AppUpdateInfo it receives reports an
 * installable update.
 */
package app.ixrelix

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AvailabilityResultListener(
    val continuation: CancellableContinuation<Boolean>
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val updateResult = result as AppUpdateInfo
        // A cancelled or already resumed continuation is skipped, so a late success callback never
        // resumes it a second time.
        if (continuation.isActive) {
            // Availability code 2 means an update can be installed
            continuation.resume(updateResult.updateAvailability() == 2)
        }
    }
}
