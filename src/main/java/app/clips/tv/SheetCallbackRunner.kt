/*
 * A parameterless callback with two modes. Kind 0 passes the current element of a Ref.ObjectRef to
 * a one-argument function. Any other kind cancels the WorkManager work whose id is the stored
 * UUID.
 */
package app.clips.tv

import androidx.work.impl.WorkManagerImpl
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.internal.Ref

class SheetCallbackRunner(
    val target: Any,
    val argument: Serializable,
    val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The element is read at invoke time, not at construction, so any later writes to
                // the ref are seen.
                val value = (argument as Ref.ObjectRef<*>).element
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                val workManagerImpl = target as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                val cancelRunnable = Runnable { androidx.work.impl.utils.cancel(workManagerImpl, (argument as UUID).toString()) }
                // Cancellation runs inside one database transaction. Schedulers are called only
                // after it finishes, so they work from the updated work state.
                workDatabase.runInTransaction(cancelRunnable)
                androidx.work.impl.Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
            }
        }
    }
}
