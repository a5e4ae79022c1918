/*
 * Creates a new MutableState holding false each time it is invoked.
 */
package app.ui.tracking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
