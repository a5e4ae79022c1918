package app.clip.tabs

/**
 * Ignores both of its arguments.
 */
class NoOpTwoArgLambda : (J0.y_2, x0.d_2) -> Unit {
    /**
     * Does nothing, so callers can pass it where a callback is required.
     */
    override fun invoke(input: J0.y_2, value: x0.d_2) {
    }

    companion object {
        /**
         * Shared single instance, since the function keeps no state.
         */
        val INSTANCE = NoOpTwoArgLambda()
    }
}
