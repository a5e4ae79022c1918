/*
 * Removes an obstruction type from its store when this composable leaves composition or the
 * lifecycle owner changes.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.ui.compose.ObstructionStore.ObstructionType

@Composable
fun ObstructionStoreCleanUp(
    type: ObstructionType,
    obstructionStore: ObstructionStore
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The handle is remembered per type and store, so recompositions reuse it. The effect only
    // returns it, and its dispose calls remove.
    val observer = remember(type, obstructionStore) {
        ObstructionCleanUpEffect(type, obstructionStore)
    }
    DisposableEffect(lifecycleOwner, {observer})
}
