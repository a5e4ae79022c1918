package app.clip.tabs

/**
 * Creates the initial state holder, starting at 0.
 */
class EmptyStateLambda : () -> androidx.compose.runtime.MutableIntState {
    /**
     * The state holder always starts at 0.
     */
    override fun invoke(): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)

    companion object {
        // Shared single instance, since the function keeps no state.
        val INSTANCE = EmptyStateLambda()
    }
}
