/*
 * Clears the shared flag by setting it to false when an image loads successfully.
 */
package ui.verticals

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ResetFlagListener(val flagState: MutableState<Boolean>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        flagState.value = false
    }
}
