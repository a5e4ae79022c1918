package app.lifecycle3

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Factory for the default state, which always starts at zero.
 */
class DefaultStateLambda(arity: Int) : Lambda<e0.t0_2>(arity), Function0<e0.t0_2> {

    override fun invoke(): e0.t0_2 {
        return e0.t0_2(0L)
    }

    companion object {
        /**
         * Shared instance, because the lambda holds no state.
         */
        @JvmField
        val INSTANCE = DefaultStateLambda(0)
    }

}
