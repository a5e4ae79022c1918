package ui.common

import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Use to configure the lambda to be executed while [Lifecycle] is in the given [lifecycleState].
 * Check [LifecycleOwner.lifecycleHandler] for more information.
 */
class LifecycleRepeatLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit,
) {

    /**
     * Starts repeating the [block] whenever [lifecycleOwner] is in [lifecycleState].
     */
    @UiThread
    fun now() {
        // launchWhenCreated delays the start until CREATED; each now() call starts another
        // independent repeating job.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            // Cancels block when the lifecycle drops below lifecycleState and restarts it from
            // scratch on re-entry.
            lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                block()
            }
        }
    }

}
