/*
 * A visibility callback that writes each reported value into both the UI state and the holder's
 * isVisible, keeping the two in step.
 */
package app.clip.components

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

internal class ShareStateSetter(actionShareController: BoolHolder, mutableUiController: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    private val mutableUiController = mutableUiController
    private val actionShareController = actionShareController
    override fun invoke(p1: Boolean) {
        mutableUiController.value = p1
        actionShareController.isVisible = p1
    }
}
