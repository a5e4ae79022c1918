package app.search2

import app.search.SearchEventHandler

internal class ClearEventEmitter(
    private val onEvent: SearchEventHandler
) : () -> Unit {

    /**
     * This emitter sends SearchDismissed, not a cleared action.
     */
    override fun invoke() {
            onEvent(SearchAction.SearchDismissed)
    }
}
