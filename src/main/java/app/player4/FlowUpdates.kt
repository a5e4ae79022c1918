/*
 * Atomically replaces the actions of the current ClipState and leaves its other fields as they
 * were.
 */
package app.player4

import kotlinx.coroutines.flow.MutableStateFlow

internal fun MutableStateFlow<ClipState>.update(block: (Actions) -> Actions) {
    while (true) {
        val prevState = value
        val updatedActions = prevState.copy(
            actions = block(prevState.actions)
        )
        // If another write won the race, the loop rereads value and runs block again, so block may
        // run more than once.
        if (compareAndSet(prevState, updatedActions)) return
    }
}
