package app.clip.tabs

// Action that does nothing
object NoOpAction : () -> Unit {
    /**
     * Used where a callback is required but no action is wanted.
     */
    override fun invoke() {
    }
}
