/*
 * Sets the shared flag on an image load error: true when the given string is empty, otherwise
 * false.
 */
package ui.verticals

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class EmptyStringFlagListener(val flagState: MutableState<Boolean>, val empty: String) :
    (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        flagState.value = (empty == "")
    }
}
