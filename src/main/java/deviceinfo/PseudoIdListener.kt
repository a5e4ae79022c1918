/*
 * Receives the analytics app instance ID lookup and stores it as the owner's pseudoId. On failure
 * or a null result it logs the task's exception, or a constructed one when none exists, and leaves
 * pseudoId unchanged.
 */
package deviceinfo

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger2

internal class PseudoIdListener(private val owner: IdentityProvider) : OnCompleteListener<String?> {
    override fun onComplete(task: Task<String?>) {
        if (task.isSuccessful && task.result != null) {
            Logger2.instance.log("Pseudo ID Fetch is successful ${task.result}")
            owner.pseudoId = task.result.toString()
        } else {
            val exception = task.exception ?: Exception("`Task<String>.result` came in null")
            Logger2.instance.log("Couldn't fetch Pseudo ID: $exception")
        }
    }
}
