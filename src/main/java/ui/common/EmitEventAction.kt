package ui.common

/**
 * A suspend helper that emits an event carrying the given action to the shared flow.
 */
private suspend fun EmitEventAction(owner: EventChannel, action: String) {
    // When the buffer is full, emit does not suspend, because the flow drops the oldest event
    // instead.
    owner.events.emit(BottomBar(action))
}
