package app.observe

import androidx.work.WorkManager

/**
 * Keeps the WorkManager it is given; nothing else is declared here.
 */
internal class WorkEnqueuer(
    private val workManager: WorkManager
)
