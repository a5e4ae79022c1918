package app.clips

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the ids of the cards the user has tapped, as the user's synced activity reports them. */
class CardsTappedUpdater {
    private val _cardsTapped = MutableStateFlow<Set<String>>(emptySet())
    val cardsTapped: StateFlow<Set<String>> = _cardsTapped.asStateFlow()

    /** The tapped cards are now [ids]. */
    fun update(ids: Set<String>) {
        _cardsTapped.value = ids
    }
}
