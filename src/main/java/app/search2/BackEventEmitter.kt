package app.search2

import app.search.SearchEventHandler

internal class BackEventEmitter(
    private val onEvent: SearchEventHandler
) : () -> Unit {

    override fun invoke() {
        // This back emitter sends SearchCleared.
        onEvent(SearchAction.SearchCleared)
    }
}
