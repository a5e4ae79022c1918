/*
 * Stores the given ClipKey in the held state, replacing the previous value and recomposing
 * anything that reads it.
 */
package app.tv.clips

import androidx.compose.runtime.MutableState
import app.branetra.ClipKey

internal class ClipTvStateSetter(
    private val selectedClip: MutableState<ClipKey?>,
) : (ClipKey) -> Unit {
    override fun invoke(actionList: ClipKey) {
        selectedClip.value = actionList
    }
}
