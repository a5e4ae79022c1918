package app.ui.components

internal class BoolHolder(
    val callback: () -> Unit,
    var isVisible: Boolean
) : PlaybackControls {

    override fun start() {
        callback()
    }

    /**
     * Starts false whatever isVisible holds; pause writes false and release writes true.
     */
    val isActive = androidx.compose.runtime.mutableStateOf(false)

    override fun isPlaying(): Boolean {
        return isVisible
    }

    override fun pause() {
        isActive.value = false
    }

    override fun release() {
        isActive.value = true
    }
}
