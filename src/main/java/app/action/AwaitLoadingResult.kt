/*
 * Turns a callback-based loader into a suspend call. The caller's block receives a listener, and
 * every event reported to it is re-emitted on actionChannel. The first LoadedStatus ends the wait
 * with true, and the first LoadingError ends it with false.
 */
package app.action

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.LoadedStatus
import resources.LoadingError
import resources.BaseParcelable
import resources.ResultListener
import kotlin.coroutines.resume

internal suspend fun ActionManager.awaitLoadingResult(
    block: (ResultListener) -> Unit
): Boolean {
    return suspendCancellableCoroutine { continuation ->
        val resultListener = object : ResultListener {
            override fun onResult(event: BaseParcelable) {
                coroutineScope.launch {
                    actionChannel.emit(CardEvent.MediaLoadingEvent(event))
                }

                if (event is LoadedStatus) {
                    // The isActive checks stop a later event, or a block that throws after
                    // reporting, from resuming the continuation a second time.
                    if (continuation.isActive) continuation.resume(true)
                } else if (event is LoadingError) {
                    if (continuation.isActive) continuation.resume(false)
                }
            }
        }

        try {
            block(resultListener)
        } catch (e: Exception) {
            loggingService.logError(
                message = "ActionManager awaitLoadingResult: openBlock threw exception",
                throwable = e
            )
            if (continuation.isActive) continuation.resume(false)
        }
    }
}
