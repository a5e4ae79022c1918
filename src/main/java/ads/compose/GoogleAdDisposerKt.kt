package ads.compose

import ads.core.AdDisposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun rememberGoogleAdDisposer(): AdDisposer {
    val lifecycleOwner = LocalLifecycleOwner.current
    val disposer = remember { AdDisposer() }

    // Keyed on the lifecycle owner, so a new owner disposes the old effect; the same disposer
    // instance survives recompositions.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            disposer.dispose()
        }
    }

    return disposer
}
