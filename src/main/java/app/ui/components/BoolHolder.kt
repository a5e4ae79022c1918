package app.ui.components

internal class BoolHolder(
    private val callback: () -> Unit,
    private var enabled: Boolean
) : PlaybackControls {

    override fun start() {
        callback()
    }

    /**
     * Starts false whatever enabled holds; pause writes false and release writes true.
     */
    private val enabledState = androidx.compose.runtime.mutableStateOf(false)

    override fun isPlaying(): Boolean {
        return enabled
    }

    override fun pause() {
        enabledState.value = false
    }

    override fun release() {
        enabledState.value = true
    }
}
