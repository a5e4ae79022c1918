/*
 * Runs one group's load pipeline: fetch the group, split recommendations into items to fetch and
 * priority items, save the priority items for the session, fetch the rest, then publish. The
 * groupId is claimed in loadedGroups before the work starts and released at the end.
 */
package taboola.loader

import app.feed.model.LayoutMode
import logging.Logger2 as Logger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TaboolaModularItemLoaderImpl.requestItems(
    groupId: String,
    originalItems: ArrayList<Any>,
    layoutType: LayoutMode,
    placementName: String,
    sessionId: String
) {
    // add returns false when the id is already present, so a second request for the same group
    // returns at once while the first one is still running.
    if (!loadedGroups.add(groupId)) {
        Logger.tag("TaboolaModularItemLoader")
        Logger.d("Request for groupId: $groupId already in progress. Skipping.")
        return
    }

    try {
        with(GroupFetcher) { fetchGroup(originalItems, layoutType, groupId) }

        val (itemsToFetch, priorityItems) = with(RecommendationPartitioner) {
            partitionRecommendations(originalItems, placementName, groupId)
        }

        with(PriorityItemSaver) {
            savePriorityRecommendations(priorityItems, placementName, groupId, sessionId)
        }

        with(RecommendationFetcher) {
            fetchRecommendations(itemsToFetch, placementName)
        }

        with(GroupItemsPublisher) {
            publishGroupItems(originalItems, layoutType, placementName, groupId)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged as an error.
        throw e
    } catch (e: Exception) {
        // Any other failure is only logged, and the caller sees a normal return.
        Logger.tag("TaboolaModularItemLoader")
        Logger.e(e)
    } finally {
        // Ensure the groupId is removed even if an exception occurs.
        loadedGroups.remove(groupId)
    }
}
