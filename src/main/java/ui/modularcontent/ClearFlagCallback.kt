/*
 * Clears a shared Compose boolean flag whenever a Coil image load reports an error.
 */
package ui.modularcontent

import androidx.compose.runtime.MutableState

class ClearFlagCallback(private val flagState: MutableState<Boolean>) : (coil.compose.AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(event: coil.compose.AsyncImagePainter.State.Error) {
        flagState.value = false
    }
}
