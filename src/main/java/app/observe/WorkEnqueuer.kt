/*
 * Wraps a WorkManager instance and exposes it as a public property.
 */
package app.observe

import androidx.work.WorkManager

class WorkEnqueuer(
    val workManager: WorkManager
)
