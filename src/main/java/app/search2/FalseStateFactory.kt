/*
 * Returns a new mutable Boolean state set to false on every call.
 */
package app.search2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseStateFactory : Function0<MutableState<Boolean>> {
        override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
    }
