package taboola.loader

import app.feed.ads.TaboolaSponsoredLoadingItemModelWithCustomTag

/**
 * A utility that maps a list of [TaboolaSponsoredLoadingItemModelWithCustomTag] objects into a set of
 * [TaboolaSlot] configurations.
 *
 * The resulting unique [TaboolaSlot] instances are used for cache lookups and
 * data fetching operations.
 *
 * @property screenName The identifier for the current screen.
 * @property groupId The identifier for the content group.
 */
class TaboolaSlotMapper(
    private val screenName: String,
    private val groupId: String,
) : (List<TaboolaSponsoredLoadingItemModelWithCustomTag>) -> Set<TaboolaSlot> {
    /**
     * Items sharing an adUnitId collapse into one slot, so the set can be smaller than the list;
     * an empty list gives an empty set.
     */
    override fun invoke(items: List<TaboolaSponsoredLoadingItemModelWithCustomTag>) = items.map {
        TaboolaSlot(screenName, groupId, it.model.adUnitId)
    }.toSet()
}
