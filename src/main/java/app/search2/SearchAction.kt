package app.search2

/**
 * Sealed class representing the search actions dispatched via [SearchEventHandler].
 */
internal sealed class SearchAction {
    /** Search field text changed */
    data class SearchTextChanged(val text: String) : SearchAction()

    /** User selected a suggestion from the list */
    data class SuggestionSelected(val searchText: String, val suggestion: String) : SearchAction()

    /** Fill the search field with a suggestion */
    data class FillInSuggestion(val searchText: String, val suggestion: String) : SearchAction()

    /** Clear button pressed */
    object SearchCleared : SearchAction()

    /** Dismiss the entire search form */
    object SearchDismissed : SearchAction()

    /** Navigate back by one step */
    object SearchBackPressed : SearchAction()

    /** Keyboard focus changed */
    data class OnFocusChanged(val focused: Boolean) : SearchAction()

    /**
     * Search submitted.
     *
     * @param noSuggestions `true` when triggered with no suggestions.
     */
    data class OnSearchTriggered(val noSuggestions: Boolean) : SearchAction()

    /** Retry the search */
    object SearchRetried : SearchAction()
}
