package appssettings

class LaunchInScopeContinuation(val action: SuspendAction) {
    suspend fun invokeSuspend() {
        // Runs the wrapped action directly in the caller's coroutine.
        action.invoke()
    }
}
