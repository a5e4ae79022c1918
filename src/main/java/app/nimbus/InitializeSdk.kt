/*
 * Builds the fixed listener list and calls onFinished on each, in order, on the main dispatcher,
 * suspending until all have run.
 */
package app.nimbus

import ads.inline.Callbacks
import ads.inline.VastRenderer
import java.util.ServiceConfigurationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the SDK's [Listener]s and runs each of them on the main thread.
 */
internal class InitializeSdk {
    suspend operator fun invoke() {
        val listeners =
            try {
                listOf(
                    VastRenderer(),
                    Callbacks(),
                )
            } catch (e: Throwable) {
                // A failure while constructing either listener is rethrown as
                // ServiceConfigurationError, keeping the original as its cause.
                throw ServiceConfigurationError(e.message, e)
            }
        withContext(Dispatchers.Main) {
            for (listener in listeners) {
                listener.onFinished()
            }
        }
    }
}
