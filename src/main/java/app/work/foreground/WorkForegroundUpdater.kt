/*
 * Runs foreground updates for work on a background executor. setForeground wraps a
 * SetForegroundRunnable for the given id and info in an AsyncResolver on the task executor's
 * serial executor, then returns it as a future. The work spec DAO is fetched from the database
 * once, at construction.
 */
package app.work.foreground

import work.AsyncResolver
import work.ForegroundInfo
import work.Logger
import processor.ForegroundProcessor
import model.WorkSpecDao
import taskexecutor.TaskExecutor
import futures.FutureAdapter
import android.content.Context
import androidx.work.impl.WorkDatabase
import java.util.UUID

class WorkForegroundUpdater(
    database: WorkDatabase,
    val foregroundProcessor: ForegroundProcessor,
    val taskExecutor: TaskExecutor
) {
    val workSpecDao: WorkSpecDao = database.workSpecDao()

    /**
     * Runs the foreground update for the given work on the serial task executor.
     */
    fun setForeground(context: Context, uuid: UUID, foregroundInfo: ForegroundInfo): FutureAdapter.ResultFuture<*> {
        // The runnable receives this updater, so it can reach workSpecDao and foregroundProcessor
        // through it.
        val runnable =
            SetForegroundRunnable(this, uuid, foregroundInfo, context)
        return FutureAdapter.getFuture(
            AsyncResolver(taskExecutor.serialExecutor, "setForegroundAsync", runnable)
        )
    }

    companion object {
        init {
            Logger.tagWithPrefix("WMFgUpdater")
        }
    }
}
