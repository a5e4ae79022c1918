package app.search2

import app.search.SearchEventHandler

internal class ClearEventEmitter(
    private val onEvent: SearchEventHandler
) : () -> Unit {

    /**
     * This emitter sends SearchCleared, as the search bar's clear button does.
     */
    override fun invoke() {
            onEvent(SearchAction.SearchCleared)
    }
}
