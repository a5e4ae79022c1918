/*
 * Sends its fixed enabled flag into the controller's shared event flow.
 */
package audio.focus

class FocusEventEmitter(val controller: AudioFocusController, val enabled: Boolean) {
    suspend fun emit() {
        controller.events.emit(enabled)
    }
}
