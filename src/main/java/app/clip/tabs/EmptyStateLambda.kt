package app.clip.tabs

/**
 * Creates the initial state holder, starting at 0.
 */
class EmptyStateLambda : () -> e0.s0_2 {
    /**
     * The state holder always starts at 0.
     */
    override fun invoke(): e0.s0_2 = e0.s0_2(0)

    companion object {
        // Shared single instance, since the function keeps no state.
        val INSTANCE = EmptyStateLambda()
    }
}
