/*
 * A no-argument function that does nothing, shared through its single INSTANCE, for places that
 * need a callback.
 */
package app.lifecycle3

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {

    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }

}
