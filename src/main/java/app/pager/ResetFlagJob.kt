package app.pager

/** Emits false on the audio focus controller's event flow */
private class ResetFlagJob(
    private val audioFocusController: AudioFocusController
) {
    /**
     * Suspends only while a collector is slow; never drops the value.
     */
    suspend fun run() {
        audioFocusController.events.emit(false)
    }
}
