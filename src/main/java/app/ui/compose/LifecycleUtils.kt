package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
    onDispose: () -> Unit = {}
) {
    // Held as state so the registered observer always calls the newest lambda without restarting
    // the effect.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // Keep the listener up to date if the lifecycle changes
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // If `lifecycleOwner` changes, dispose and reset the effect
    DisposableEffect(lifecycleOwner.value) {
        // Each new lifecycle owner gets its own observer; the previous one is disposed first.
        LifecycleEffectResult(lifecycleOwner, currentOnEvent, onDispose).invoke(this)
    }
}
