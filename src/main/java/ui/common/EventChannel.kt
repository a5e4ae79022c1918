package ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds a shared flow of one-shot events together with the coroutine scope they are emitted in.
 */
class EventChannel(public val coroutineScope: CoroutineScope) : EventProvider {
    /**
     * A shared flow for one-shot events; it buffers up to 64 events and drops the oldest when full.
     */
    val events = MutableSharedFlow<BottomBar>(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Left empty so that extension members can be attached to the companion.
     */
    companion object
}
