/*
 * Runs the wrapped SuspendAction when a coroutine calls invokeSuspend.
 */
package appssettings

import app.callback.SuspendAction

class LaunchInScopeContinuation(val action: SuspendAction) {
    suspend fun invokeSuspend() {
        action.perform()
    }
}
