/*
 * Keeps one GoogleAdDisposer per composition and disposes it when the composable leaves or the
 * lifecycle owner changes.
 */
package ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun rememberGoogleAdDisposer(): GoogleAdDisposer {
    val lifecycleOwner = LocalLifecycleOwner.current
    val disposer = remember { GoogleAdDisposer() }

    // Keyed on the owner, so a new owner runs the old onDispose first.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            disposer.dispose()
        }
    }

    return disposer
}
