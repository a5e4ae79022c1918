/*
 * One callback class whose behavior depends on kind. Kind 0 runs a no-argument action when a Coil
 * image load reports Success, kind 1 copies the focus state into a Boolean state, and any other
 * kind sets progress-bar semantics from a number supplier.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

@Suppress("UNCHECKED_CAST")
private class ClickCallback(
    private val kind: Int,
    private val target: Any?
) : Function1<Any?, Unit> {
    /**
     * The secondary constructor selects kind 0, so target must be the no-argument action.
     */
    constructor(onClick: () -> Unit) : this(0, onClick)
    override fun invoke(
        it: Any?
    ) {
        when (kind) {
            0 -> {
                it as coil.compose.AsyncImagePainter.State.Success
                (target as () -> Unit).invoke()
            }
            1 -> {
                (target as MutableState<Boolean>).value = (it as FocusState).isFocused
            }
            else -> {
                val receiver = it as SemanticsPropertyReceiver

                val progressValue = (target as () -> Number).invoke().toFloat()
                // The range is fixed at 0..1, so a supplier returning 0.25 reports a quarter of
                // full progress.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(progressValue, 0f..1f)
            }
        }
    }
}
