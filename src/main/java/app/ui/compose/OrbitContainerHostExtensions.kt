/*
 * Collects a container's side effects in a coroutine tied to composition. Each effect passes
 * through throttleFirst with timeoutMillis before reaching the sideEffect callback.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.device.throttleFirst
import org.orbitmvi.orbit.ContainerHost

@Composable
fun ContainerHost<*, *>.collectThrottledSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    timeoutMillis: Long = 1000L,
    sideEffect: suspend (Any) -> Unit
) {
    val sideEffectFlow = container.sideEffectFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both flow and owner, so a change to either cancels the running collection and
    // starts a new one.
    LaunchedEffect(sideEffectFlow, lifecycleOwner) {
        sideEffectFlow.throttleFirst(timeoutMillis).collect(sideEffect)
    }
}
