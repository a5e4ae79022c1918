/*
 * Clears a Boolean visibility flag; writing the MutableState makes Compose recompose whatever
 * reads it.
 */
package app.player4

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class ResetFlagAction(val visibilityState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visibilityState.value = false
    }
}
