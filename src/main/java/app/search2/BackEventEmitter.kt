package app.search2

import app.search.SearchEventHandler

internal class BackEventEmitter(
    private val onEvent: SearchEventHandler
) : () -> Unit {

    override fun invoke() {
        // This back emitter sends SearchBackPressed, as the search bar's back button does.
        onEvent(SearchAction.SearchBackPressed)
    }
}
