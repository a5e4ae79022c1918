package feeditems

import app.feed.model.Identifiable
import javax.inject.Inject

/**
 * Edits the list of feed items shown on screen.
 */
class ListItemMapper @Inject constructor() {
    /**
     * Puts the fallback items in the place of the ad item [currentItemId] (the ad at [placement]
     * that failed to load); the other items keep their order. Without that item the list is
     * returned as it is.
     */
    fun replaceAd(
        items: List<Identifiable>,
        currentItemId: String,
        fallbackItems: List<Identifiable>,
        placement: String,
    ): List<Identifiable> =
        items.flatMap { item -> if (item.id == currentItemId) fallbackItems else listOf(item) }
}
