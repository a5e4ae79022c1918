package taboola.loader

import kotlinx.coroutines.CoroutineScope
import app.feed.ads.ModularGroupViewState
import app.feed.ads.TaboolaSponsoredLoadingItemModelWithCustomTag
import app.feed.ads.TaboolaItemModel
import app.feed.model.LayoutMode
import com.taboola.android.tblnative.TBLRecommendationItem
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import taboola.TaboolaRecommendationsManager
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of [TaboolaItemCallback] that manages fetching and loading of Taboola recommendations.
 *
 * This class handles requesting recommendations from the Taboola SDK, caching them per
 * [TaboolaSlot], and managing the state of ad groups.
 *
 * @property dataSource The [TaboolaRecommendationsManager] used to fetch recommendations from the Taboola SDK.
 * @property slotRepository The [TaboolaSlotArranger] used to arrange a group's items for its layout mode.
 * @property scope The [AppScope] used for launching coroutines.
 */
class TaboolaModularItemLoaderImpl
    constructor(
        private val dataSource: TaboolaRecommendationsManager,
        private val slotRepository: ItemLayoutAdjuster,
        private val scope: CoroutineScope,
    ) : TaboolaItemCallback {
        // --------------------------------------------------------------------------
        // State
        // --------------------------------------------------------------------------

        /**
         * Map storing the current state of ad groups, keyed by group ID.
         */
        private val state = MutableStateFlow<Map<String, ModularGroupViewState>>(emptyMap())

        /**
         * Cache storing the fetched Taboola recommendation for each [TaboolaSlot].
         * This allows retrieval of content when constructing [TaboolaItemModel.Content].
         */
        private val recommendationCache =
            java.util.concurrent.ConcurrentHashMap<TaboolaSlot, TBLRecommendationItem>()

        /**
         * Concurrent set of group IDs.
         */
        private val loadedGroups: MutableSet<String> =
            java.util.concurrent.ConcurrentHashMap.newKeySet()

        // --------------------------------------------------------------------------
        // Callbacks & Handlers
        // --------------------------------------------------------------------------

        override fun getScope(): MutableStateFlow<Map<String, ModularGroupViewState>> {
            return state
        }

        // The cache and state are cleared at once, but the data source is cleared later in a
        // coroutine, so a fetch started right after may still see its old entries.
        override fun reset() {
            Logger.tag(TAG)
            Logger.d("Clearing all Taboola recommendations")
            recommendationCache.clear()
            state.value = emptyMap()
            // loadedGroups is not cleared here.
            scope.launch { dataSource.clearAll() }
        }

        override fun onMessage(screenName: String) {
            Logger.tag(TAG)
            Logger.d("Clearing Taboola recommendations for screen: $screenName")

            // Identify all group IDs belonging to this screen so we can remove them from the state map.
            val groupIds =
                recommendationCache.entries
                    .filter { it.key.screenName == screenName }
                    .map { it.key.groupId }
                    .toSet()

            Logger.tag(TAG)
            Logger.d("Clearing Taboola recommendations for groupIds: $groupIds")

            // Remove state for these groups to trigger UI updates
            state.update {
                // Groups are found only from cache keys, so a group that is still loading with
                // nothing cached keeps its state entry.
                it.filterKeys { id -> id !in groupIds }
            }

            // Remove cache entries for this screen
            recommendationCache.entries.removeIf { it.key.screenName == screenName }

            // Let the data source drop what it holds for this screen
            scope.launch { dataSource.removePlacement(screenName) }
        }

        /**
         * Main entry point for ad requests.
         *
         * Initiates a coroutine that shows the group's loading items, fetches the recommendations
         * for its custom tag and standard slots and then replaces the loading items with content.
         *
         * @param screenName The screen identifier used when fetching recommendations.
         * @param placementId The Taboola placement identifier associated with this load request.
         */
        override fun fetchRecommendations(
            screenName: String,
            placementId: String,
            items: ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag>,
            layoutMode: LayoutMode,
            groupId: String,
        ) {
            Logger.tag(TAG)
            Logger.d("Requesting Taboola recommendations for: $groupId, $screenName, $layoutMode, $items")
            // Each call launches its own coroutine, so concurrent calls for the same group can
            // interleave their fetches and state updates.
            scope.launch {
                initializeGroup(items, layoutMode, groupId)

                // Custom tag items are fetched before standard ones; updateGroup then reads both
                // from the same cache.
                val (customTagSlots, standardSlots) = partitionSlots(items, screenName, groupId)

                // Custom tag slots carry their own placement and are fetched one by one
                fetchMissingRecommendations(customTagSlots, screenName)

                // Standard slots share the request's placement and are fetched in one request
                saveRecommendations(
                    standardSlots,
                    screenName,
                    groupId,
                    placementId,
                )

                updateGroup(items, layoutMode, screenName, groupId)
            }
        }

        /**
         * Handles a click interaction on a Taboola recommendation item by forwarding the attribution
         * click to the native ad unit that holds the recommendation.
         */
        override fun onItem(item: TBLRecommendationItem) {
            // Clicks on items not held by any unit are ignored, as is an entry without a native
            // unit.
            dataSource.unitEntries
                .firstOrNull { entry -> item in entry.recommendations }
                ?.let { entry ->
                    entry.taboolaNativeUnit?.handleAttributionClick(dataSource.context)
                }
        }

        // --------------------------------------------------------------------------
        // Private Helpers
        // --------------------------------------------------------------------------

        /**
         * Splits the loading items into custom tag and standard items and maps both to their slots.
         */
        private fun partitionSlots(
            items: ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag>,
            screenName: String,
            groupId: String,
        ): Pair<Set<TaboolaSlot>, Set<TaboolaSlot>> {
            // Each side is mapped and deduplicated separately, so one adUnitId used by both kinds
            // yields the same slot in both sets.
            val (customTagItems, standardItems) =
                items.partition {
                    it.isCustomTag
                }
            val mapper = TaboolaSlotMapper(screenName, groupId)
            return mapper(customTagItems) to mapper(standardItems)
        }

        /**
         * Initializes a group in the state with loading items if not already present.
         * This ensures the UI can immediately react to the existence of the group.
         */
        private fun initializeGroup(
            items: ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag>,
            layoutMode: LayoutMode,
            groupId: String,
        ) {
            // The check runs before update, so two launches racing on a new group can both write
            // loading items; the later one wins.
            if (groupId !in state.value) {
                state.update { current ->
                    current +
                        (
                            groupId to
                                ModularGroupViewState(
                                    hasBeenLoaded = false,
                                    items =
                                        slotRepository
                                            .applyLayout(items, layoutMode)
                                            .map {
                                                // isLoading is false on this loading placeholder and
                                                // true on the content built in updateGroup.
                                                it.model.let { item ->
                                                    TaboolaItemModel.Loading(
                                                        item.id,
                                                        item.adUnitId,
                                                        item.adPlacement,
                                                        item.taboolaItemLayoutType,
                                                    )
                                                }
                                            }.toPersistentList(),
                                )
                        )
                }
            }
        }

        /**
         * Fetches one recommendation for each slot that is not cached yet, using the slot's own
         * placement, and stores it in the cache.
         */
        private suspend fun fetchMissingRecommendations(
            slots: Set<TaboolaSlot>,
            screenName: String,
        ) {
            // Cache snapshot taken once; slots fetched by a parallel call after this point are
            // fetched again.
            val missingSlots = slots - getSavedSlotConfigurations()
            missingSlots.forEach { slot ->
                val items =
                    dataSource.fetchRecommendations(
                        screenId = screenName,
                        placementName = slot.taboolaPlacement,
                        count = 1,
                    )
                // An empty result leaves the slot uncached, so the next request for it tries
                // again.
                items.firstOrNull()?.let {
                    recommendationCache[slot] = it
                }
            }
        }

        /**
         * Fetches one recommendation per slot in a single request and stores them in the cache,
         * unless any of these slots is already cached.
         *
         * @param initialSlots The set of [TaboolaSlot]s to populate.
         * @param screenName The screen identifier used when fetching recommendations.
         * @param groupId The group identifier shared by these slots.
         * @param placementId The Taboola placement identifier associated with this load request.
         */
        private suspend fun saveRecommendations(
            initialSlots: Set<TaboolaSlot>,
            screenName: String,
            groupId: String,
            placementId: String,
        ) {
            // An empty set returns early, so the data source is never asked for zero items.
            if (initialSlots.isEmpty()) return

            val isAlreadyExists =
                getSavedSlotConfigurations().any {
                    it.groupId == groupId && it in initialSlots
                }
            // Any cached slot of this batch skips the whole batch, even if other slots in it are
            // still missing.
            if (isAlreadyExists) return

            Logger.tag(TAG)
            Logger.d("Fetching Taboola recommendation for: $initialSlots")

            // Fetch recommendations for all slots at once
            val items =
                dataSource.fetchRecommendations(
                    screenId = screenName,
                    placementName = placementId,
                    count = initialSlots.size,
                )

            // Map items to slots in order and save to cache
            var index = 0
            // Relies on set iteration order to pair slots with items. With 3 slots and 2 items,
            // the third slot stays uncached.
            initialSlots.forEach { slot ->
                items.getOrNull(index++)?.let { item ->
                    Logger.tag(TAG)
                    Logger.d("Saving Taboola recommendation for slot: $slot - $item")
                    recommendationCache[slot] = item
                }
            }
        }

        /**
         * Updates the state of the group with content items for the slots whose recommendation
         * is available in cache.
         */
        private fun updateGroup(
            items: ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag>,
            layoutMode: LayoutMode,
            screenName: String,
            groupId: String,
        ) {
            // The key is rebuilt from adUnitId, matching TaboolaSlotMapper, so custom tag and
            // standard items both resolve here.
            val newItems =
                items
                    .mapNotNull { customItem ->
                        with(customItem.model) {
                            val recommendationItem =
                                TaboolaSlot(
                                    screenName = screenName,
                                    groupId = groupId,
                                    taboolaPlacement = adUnitId,
                                ).let {
                                    recommendationCache[it]
                                }
                            // Items without a cached recommendation are dropped, so a group can
                            // show fewer content items than it had loading items.
                            if (recommendationItem != null) {
                                TaboolaItemModel.Content(
                                    id = id,
                                    adUnitId = adUnitId,
                                    adPlacement = adPlacement,
                                    taboolaItemLayoutType = taboolaItemLayoutType,
                                    taboolaItem = recommendationItem,
                                )
                            } else {
                                null
                            }
                        }
                    }

            // Only update if we have valid content, otherwise stick to loading state
            if (newItems.isNotEmpty()) {
                // The loading entry is replaced wholesale with the arranged content.
                state.update { current ->
                    current +
                        (
                            groupId to
                                ModularGroupViewState(
                                    hasBeenLoaded = true,
                                    items = slotRepository.applyLayout(newItems, layoutMode).toPersistentList(),
                                )
                        )
                }
            }
        }

        /**
         * Returns an immutable snapshot of all Taboola slot configurations stored in
         * [recommendationCache].
         */
        private fun getSavedSlotConfigurations(): PersistentSet<TaboolaSlot> = recommendationCache.keys.toPersistentSet()

        // TAG is set before each log call because Logger.tag applies only to the next message.
        private companion object {
            private const val TAG = "TaboolaModularItemLoader"
        }
    }
