package app.clip.follow

/** Runs the wrapped callback and returns Unit. */
internal class InvokeAdapter(private val callback: () -> Unit) : () -> Unit {
    /**
     * Adapts a callback to a function type that returns Unit.
     */
    override fun invoke() {
        callback.invoke()
    }
}
