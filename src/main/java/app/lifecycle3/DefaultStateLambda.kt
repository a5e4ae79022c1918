/*
 * Supplies a new MutableLongState starting at 0 each time it is called, through one shared
 * INSTANCE.
 */
package app.lifecycle3

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultStateLambda(arity: Int) : Lambda<androidx.compose.runtime.MutableLongState>(arity), Function0<androidx.compose.runtime.MutableLongState> {

    override fun invoke(): androidx.compose.runtime.MutableLongState {
        // A state left at 0 makes PlayerSetupEffect skip its seek.
        return androidx.compose.runtime.mutableLongStateOf(0L)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultStateLambda(0)
    }

}
