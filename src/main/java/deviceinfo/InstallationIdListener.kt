/*
 * Receives the installation ID lookup result and writes it into the owning IdentityProvider. A
 * failed or null result is logged as an error and leaves the field unchanged.
 */
package deviceinfo

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger2

internal class InstallationIdListener(private val owner: IdentityProvider) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful && task.result != null) {
            // Task completed successfully
            Logger2.instance.log("Installation ID: ${task.result}")
            owner.installationId = task.result as String
        } else {
            Logger2.instance.logError(Exception("Unable to get Installation ID"))
        }
    }
}
