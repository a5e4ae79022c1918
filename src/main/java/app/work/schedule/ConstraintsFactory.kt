/*
 * Builds WorkManager constraints; the companion function returns constraints that require a
 * connected network before work runs.
 */
package app.work.schedule

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

class ConstraintsFactory(
    val workManager: WorkManager
) {
    companion object {
        fun connectedConstraints() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
