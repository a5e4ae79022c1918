/*
 * Resumes a Unit continuation when any task completes, whether it succeeded or failed, so the
 * suspended caller always continues.
 */
package app.remoteconfig6

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnCompleteListener<T>(private val it: Continuation<Unit>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) = it.resume(Unit)
}
