/*
 * Writes the received flag to the Compose state first and then to the holder's isVisible, keeping
 * the two in step.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

internal class SetBooleanStateLambda(val flagHolder: BoolHolder, val stateHolder: MutableState<Boolean?>) :
    Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        stateHolder.value = value
        flagHolder.isVisible = value
    }
}
