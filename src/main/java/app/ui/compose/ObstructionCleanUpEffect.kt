/*
 * Disposal handle that removes its obstruction type from the given store when the owning effect is
 * disposed.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import app.ui.compose.ObstructionStore.ObstructionType

class ObstructionCleanUpEffect(
    private val type: ObstructionType,
    private val obstructionStore: ObstructionStore
) : DisposableEffectResult {
    override fun dispose() {
        obstructionStore.remove(type)
    }
}
