package app.search2

import app.search.SearchEventHandler

/**
 * Retry-search callback. Dispatches [SearchAction.SearchRetried] to [onAction].
 */
internal class RetrySearchCallback(
    private val onAction: SearchEventHandler,
) : () -> Unit {
    /**
     * Takes no arguments, so it can be passed anywhere a plain retry lambda is expected.
     */
    override fun invoke() = onAction(SearchAction.SearchRetried)
}
