package app.onboarding

import kotlinx.coroutines.coroutineScope
import signals.StopSignal

suspend fun <T> runSuspendCatching(
    fallback: () -> T,
    block: suspend (T) -> Unit
) {
    try {
        // coroutineScope makes block's child coroutines finish before this returns.
        coroutineScope {
            block(fallback())
        }
    } catch (e: StopSignal) {
        // A stop signal ends the run quietly.
    }
}
