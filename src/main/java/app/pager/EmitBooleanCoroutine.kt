package app.pager

/**
 * Reads the controller's silent-mode flag once and emits it into the controller's events flow,
 * suspending until emit returns.
 */
suspend fun emitSilentMode(owner: AudioFocusController) {
    owner.events.emit(owner.isSilentMode())
}
