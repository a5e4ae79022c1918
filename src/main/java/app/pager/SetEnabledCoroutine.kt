package app.pager

/**
 * Emits the given enabled flag unchanged into the controller's events flow, suspending until emit
 * returns.
 */
suspend fun emitEnabled(owner: AudioFocusController, enabled: Boolean) {
    owner.events.emit(enabled)
}
