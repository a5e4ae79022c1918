/*
 * Completion listener for an FCM token task. Failed tasks are ignored, and a successful token is
 * registered in a coroutine launched on the refresher scope.
 */
package app.notifications.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

class TokenRegistrationListener(
    private val initializer: FirebaseTokenDependencies
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return

        val token = task.result

        initializer.tokenRefresher.launch {
            initializer.tokenStore.registerFcmToken(token)
        }
    }
}
