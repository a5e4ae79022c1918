/*
 * Declares how work is enqueued, with an optional initial delay and input data.
 */
package app.work.schedule

import androidx.work.Data

interface WorkEnqueuer {
    fun enqueue(
        workScheduler: WorkScheduler,
        initialDelay: InitialDelay?,
        data: Data = Data.EMPTY
    )
}
