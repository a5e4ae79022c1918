/*
 * Returns a value chosen by caseIndex: case 0 reads a serialized HashMap from a
 * PageLoaderFragment's arguments, and any other index treats the owner as a WorkManagerImpl,
 * cancels its unfinished work and reschedules.
 */
package app.player

import androidx.core.os.BundleCompat
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import java.util.HashMap

class AnalyticsContextLambda(private val owner: Any, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Gives null when the argument is absent or is not a HashMap, while requireArguments
            // throws if the fragment has no arguments at all.
            0 -> BundleCompat.getSerializable((owner as PageLoaderFragment).requireArguments(), "ARG_ANALYTICS_CONTEXT", HashMap::class.java) as? HashMap<*, *>
            else -> {
                val workManagerImpl = owner as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                val runnable = Runnable {
                    workDatabase.workSpecDao().getAllUnfinishedWork().forEach { androidx.work.impl.utils.cancel(workManagerImpl, it) }
                    androidx.work.impl.utils.PreferenceUtils(workDatabase).setLastCancelAllTimeMillis(workManagerImpl.configuration.clock.currentTimeMillis())
                }
                // Cancelling every unfinished work spec and recording the cancel-all time run in
                // one transaction, so both are committed before the schedulers are asked to
                // reschedule.
                workDatabase.runInTransaction(runnable)
                Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                Unit
            }
        }
    }
}
