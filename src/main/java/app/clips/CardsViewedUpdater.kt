package app.clips

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the ids of the cards the user has viewed, as the user's synced activity reports them. */
class CardsViewedUpdater {
    private val _cardsViewed = MutableStateFlow<Set<String>>(emptySet())
    val cardsViewed: StateFlow<Set<String>> = _cardsViewed.asStateFlow()

    /** The viewed cards are now [ids]. */
    fun update(ids: Set<String>) {
        _cardsViewed.value = ids
    }
}
