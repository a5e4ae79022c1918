/*
 * Loads clip feeds page by page from the remote source and keeps a merged copy per feed key in the
 * clip cache. It also handles search, single-clip fetches, follow-status checks and following or
 * unfollowing categories. The viewed check reads the cache's viewed ids and is passed as a
 * function to the mappers, so each mapped clip is marked from cache state at mapping time. A later
 * page merges with whatever an earlier page 0 call stored under the same key, so pages are meant
 * to be loaded in order starting from zero.
 */
package app.story.state

import app.clip.ClipEntity
import app.clip.ClipHelpers
import app.clip.BraneTraEntity
import api.ClipApi
import app.sort.SortOrders
import app.clip3.mapFeed
import app.clip.ClipHelpers.Companion.distinctById
import app.category2.FollowCategoryStatusModel
import app.category2.SpecificCategoryStatusModel
import app.branetra.ClipKey
import app.stories.pipeline.SettingsRepository
import app.clip.feed.BraneTraRepository as ClipFeedSource
import app.clip.feed.ClipCacheStore
import app.store.ClipCache
import app.search.CategoryModel
import app.clip.feed.FeedCommand
import app.search.DateRange
import app.preferences.listener.FollowedCategoriesStore
import personalization.AttributesSyncer
import providers.UserService
import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse
import com.torsano.cliprefactoring.data.remote.response.clip.toClipEntity as toEntity
import com.torsano.remote.common.result.OperationResult

/**
 * Serves the ClipApi calls using the injected remote source, cache store, settings, user service
 * and followed-categories store.
 */
class BraneTraRepository internal constructor(
    private val remoteSource: ClipFeedSource,
    private val cacheDataSource: FeedCommand,
    private val userAttributes: AttributesSyncer,
    private val userService: UserService,
    private val settingsRepository: SettingsRepository,
    private val followableCategoryDataSource: FollowedCategoriesStore

): ClipApi {

    // The cache store's memory storage: feeds by key, viewed clip ids, followed categories.
    private val clipCache get() = (cacheDataSource as ClipCacheStore).storage as ClipCache

    // The feed cache store that BraneTraStore writes and the clip helpers read.
    val cache get() = cacheDataSource as ClipCacheStore

    // The settings and the attributes syncer that the follow-state clip sources read.
    val settings get() = settingsRepository
    val attributesSyncer get() = userAttributes

    override suspend fun loadBraneTra(
        page: Int,
        clipKey: ClipKey,
        optionalClipId: String?,
        shouldPrefetchNextPage: Boolean
    ): OperationResult<BraneTraEntity> {
        // User attributes and the user id are read fresh on each call and sent with the feed
        // request.
        val normalizedUserAttributes = ClipHelpers.normalizeUserAttributes(userAttributes.buildAttributes())
        val userID = userService.getUserId()
        // The callers' refresh flag forces the fetch; unforced, a page whose update token did not change fails.
        val feedResponse = when (val result = remoteSource.fetchBraneTra(shouldPrefetchNextPage, page) {
            // Only FollowingType uses the following endpoint; every other clip type goes to the
            // collection endpoint with the same arguments.
            if (clipKey.type == ClipKey.ClipType.FollowingType) {
                remoteSource.api.getFollowingClips(clipKey.collection, normalizedUserAttributes, userID, page, clipKey.categoryId)!!
            } else {
                remoteSource.api.getCollectionClips(clipKey.collection, normalizedUserAttributes, userID, page, clipKey.categoryId)!!
            }
        }) {
            is OperationResult.Success -> result.value
            is OperationResult.Failure -> return result
        }
        // The first page starts a fresh feed, so the cached one is dropped
        if (page == 0) {
            // Clearing the key here means the store at the end of this method holds only this
            // first page.
            cacheDataSource.store(clipKey, null)
        }
        val braneTra = feedResponse.mapFeed(::containsViewedClips)
        // An empty later page is returned without touching the cache, so the earlier pages stay
        // cached; an empty first page goes on and stores an empty feed.
        if (braneTra.clips.isEmpty() && page != 0) {
            return OperationResult.Success(braneTra)
        }
        // The new page alone is ordered here; the cached merge below is ordered again with the
        // same rule.
        val newClips: MutableList<ClipEntity> = if (braneTra.enableViewedOrdering) {
            sortClipsInChunks(braneTra.clips).toMutableList()
        } else {
            braneTra.clips.sortedWith(SortOrders.byClipEntityOrder).toMutableList()
        }
        // A requested clip missing from the first page is fetched on its own and put in front
        if (!optionalClipId.isNullOrEmpty()) {
            val existingClip = newClips.firstOrNull { it.id == optionalClipId }
            // On later pages a missing requested clip is not fetched.
            if (existingClip == null && page == 0) {
                val clipResponse = remoteSource.api.getClip(optionalClipId)?.getOrNull()
                if (clipResponse != null) {
                    // A null clip flag on the feed counts as false for the added clip.
                    newClips.add(0, clipResponse.toEntity(feedResponse.clipFlag ?: false, ::containsViewedClips))
                }
            }
        }
        val clipsToCache: List<ClipEntity> = if (page == 0) {
            newClips
        } else {
            // The cached clips come first and the new page is appended before the whole list is
            // sorted again.
            val cachedClips = (clipCache.cache[clipKey] as BraneTraEntity?)?.clips
            val mergedClips = (cachedClips ?: emptyList()) + newClips
            if (braneTra.enableViewedOrdering) {
                sortClipsInChunks(mergedClips)
            } else {
                mergedClips.sortedWith(SortOrders.byClipEntityOrder)
            }
        }
        // The cache gets the merged list without duplicate ids, while the caller gets only this
        // page's clips.
        cacheDataSource.store(clipKey, braneTra.withClips(clipsToCache.distinctById()))
        return OperationResult.Success(braneTra.withClips(newClips.distinctById()))
    }

    // Sorts the clips chunk by chunk, using the configured chunk size when it is set
    private fun sortClipsInChunks(clips: List<ClipEntity>): List<ClipEntity> {
        // With no configured page size the whole list is one chunk. For example, page size 5 and
        // 12 clips gives chunks of 5, 5 and 2, each sorted by rank, so clips never move across
        // chunk boundaries.
        var chunkSize = clips.size
        val configuredChunkSize = settingsRepository.getSettings().clipPagingConfig.pageSize
        if (configuredChunkSize > 0) {
            chunkSize = configuredChunkSize
        }
        if (clips.isEmpty()) {
            return clips
        }
        if (chunkSize <= 0) {
            chunkSize = clips.size
        }
        // A list no longer than one chunk is sorted by rank in a single pass.
        if (clips.size <= chunkSize) {
            return clips.sortedWith(SortOrders.byRank)
        }
        val sortedClips = ArrayList<ClipEntity>()
        for (chunk in clips.chunked(chunkSize)) {
            sortedClips.addAll(chunk.sortedWith(SortOrders.byRank))
        }
        return sortedClips
    }

    override suspend fun fetchBraneTra(searchFilter: CategoryModel): OperationResult<BraneTraEntity> {
        val normalizedUserAttributes = ClipHelpers.normalizeUserAttributes(userAttributes.buildAttributes())
        val userID = userService.getUserId()
        val filters = searchFilter.filter
        // The search request sends the title, the serialized sort order and content type, and the
        // date range.
        return when (val result = remoteSource.api.searchClips(
                searchFilter.title,
                filters.sortOrder.serializedValue,
                filters.contentType.serializedValue,
                filters.datePosted.let { if (it == DateRange.ALL) "all" else it.value },
                normalizedUserAttributes,
                userID
        )!!) {
            is OperationResult.Success -> {
                val braneTra = (result.value as BraneTraResponse).mapFeed(::containsViewedClips)
                // Results are deduplicated by id but not stored in the cache.
                OperationResult.Success(braneTra.withClips(braneTra.clips.distinctById()))
            }
            is OperationResult.Failure -> result
        }
    }

    override suspend fun fetchFollowStatus(): OperationResult<FollowCategoryStatusModel> {
        return when (val result = remoteSource.api.checkCanFollow(ClipHelpers.normalizeUserAttributes(userAttributes.buildAttributes()))!!){
            is OperationResult.Success -> {
                val entity = result.value as FollowCategoryStatusResponse
                // A category whose followable flag is null counts as followable; a null category
                // map gives a model with a null map.
                val model = entity.categories?.mapValues { SpecificCategoryStatusModel(it.value.isFollowable ?: true, it.value.name)}
                OperationResult.Success(FollowCategoryStatusModel(model?.let { LinkedHashMap(it) }))
            }
            is OperationResult.Failure -> (result)
        }
    }

    /**
     * A single fetched clip always maps with the flag false; its viewed state still comes from the
     * cache.
     */
    override suspend fun fetchClip(clipId: String): OperationResult<ClipEntity> =
            when (val result = remoteSource.api.getClip(clipId)!!) {
                is OperationResult.Success -> OperationResult.Success(((result.value as ClipResponse).toEntity(false, ::containsViewedClips)))
                is OperationResult.Failure -> result
            }

    override suspend fun followCategory(
        categoryId: String,
        categoryType: String?
    ) {
        val safeCategoryType: String = categoryType.orEmpty()
        // Unless followFrom is "storyteller", following goes to the followed-categories store; the
        // "storyteller" path keeps it in the clip cache.
        settingsRepository.getSettings().followFrom.let {
            if (it != "storyteller") followableCategoryDataSource.addFollowedCategory(categoryId) else {
                // The followed categories (id to type) and their map flow live in the clip cache.
                clipCache.ordered[categoryId] = safeCategoryType
                // A new map copy is published so the published value never shares the mutable map
                // that later calls change.
                clipCache.scope.value = LinkedHashMap(clipCache.ordered)
                if (Storyteller.enabledRemoteViewingStore.get()) {
                    // The remote follow call is made only when the remote viewing store is enabled
                    // and a user id exists.
                    userService.getUserId()?.let { userID -> remoteSource.api.followCategory(userID, FollowCategoryRequest(safeCategoryType, categoryId)) }
                }
            }
        }
        // Attribute syncing runs after either path, and only for a non-null, non-empty category
        // type.
        categoryType?.let {
            if(it.isNotEmpty()){
                userAttributes.syncFollowedAttributes(listOf(categoryId))
            }
        }
    }

    /**
     * True only for ids recorded as viewed in the clip cache.
     */
    override fun containsViewedClips(clipId: String): Boolean = clipCache.visibleIds.contains(clipId)

    override suspend fun unfollowCategory(
        categoryId: String,
        categoryType: String?
    ) {
        val safeCategoryType: String = categoryType.orEmpty()
        settingsRepository.getSettings().followFrom.let {
            // Mirrors followCategory: the same followFrom switch, removing from the store or from
            // the cached map and republishing a copy.
            if (it != "storyteller") followableCategoryDataSource.removeFollowedCategory(categoryId) else {
                clipCache.ordered.remove(categoryId)
                clipCache.scope.value = LinkedHashMap(clipCache.ordered)
                if (Storyteller.enabledRemoteViewingStore.get()) {
                    // The remote unfollow call also needs the enabled flag and a user id; a null
                    // category type is sent as the empty string.
                    userService.getUserId()?.let { userID -> remoteSource.api.unfollowCategory(userID, safeCategoryType,categoryId) }
                }
            }
        }
        categoryType?.let {
            if(it.isNotEmpty()){
                // Followed attributes are removed only when the category type is non-empty,
                // matching the sync in followCategory.
                userAttributes.removeFollowedAttributes(listOf(categoryId))
            }
        }

    }

}
