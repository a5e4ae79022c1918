/*
 * Loads pages of a category's video feed, using the server-returned user session string as the
 * page key, and maps each response to page items. It also appends the playable videos to a shared
 * playlist. A first load, with a null or empty key, checks how long it has been since the stored
 * priority publish time. If that is more than eight hours, the load asks the server to sort by
 * priority and then stores the newest publish time among above-default-priority videos. Any
 * exception, including a failed fetch, becomes LoadResult.Error.
 */
package app.watch.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.datastore.AppPreferences
import app.device.DeviceInfo2
import app.feed.model2.ContentPriority
import app.feed7.VideoFeedFetcher
import app.playlist.VideoPlaylist
import app.result.Failure
import app.result.Success
import app.videoads.VideoFeedAdMapper
import com.lanvora.contentapp.proto.GetVideoFeedRequest
import com.lanvora.contentapp.proto.GetVideoFeedResponse
import com.lanvora.contentapp.proto.VideoFeedItem
import java.util.UUID
import kotlinx.coroutines.flow.first
import video.model.VideoModel
import app.feed.model.Identifiable

/**
 * Paging source for video feed with priority content logic.
 *
 * @param dataStore          App preferences for tracking latest published priority item.
 * @param feedClient         Client for fetching the video feed.
 * @param mapper             Maps feed items to page data.
 * @param categoryId         Category to load.
 * @param clock              Source of the current time.
 */
class VideoFeedPagingSource(
    private val dataStore: AppPreferences,
    private val feedClient: VideoFeedFetcher,
    private val mapper: VideoFeedAdMapper,
    private val categoryId: String,
    private val clock: DeviceInfo2,
) : PagingSource<String, Identifiable>() {

    /**
     * Set at the start of each load and read both for the request and for saving the publish time;
     * true only on a first page whose stored time is stale.
     */
    private var isStale = false

    override fun getRefreshKey(state: PagingState<String, Identifiable>): String? {
        // Every refresh restarts from the empty key, which counts as a first-page load.
        return ""
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Identifiable> {
        return try {
            // Must run before the request is built, because it decides setSortByPriority.
            refreshStaleFlag(params.key)
            val result = feedClient(
                GetVideoFeedRequest.newBuilder()
                    .setUserSession(params.key.orEmpty())
                    .setCategoryId(categoryId)
                    .setSortByPriority(isStale)
                    .setItemsCount(params.loadSize)
                    .build(),
            )
            // A Failure is turned into an exception so that the catch below reports it as an error
            // page.
            when (result) {
                is Failure -> throw IllegalStateException("Error fetching watch feed")
                is Success -> {
                    saveLatestPublishTime(isStale, params.key, result.value.feedItemsList)
                    // Appended on every successful load, including first-page reloads; nothing
                    // here clears the playlist.
                    VideoPlaylist.playlist.addAll(result.value.feedItemsList.toVideoItems())
                    result.value.toPage()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private suspend fun refreshStaleFlag(paginationKey: String?) {

        // A non-empty key means a later page, and later pages never request priority sorting.
        if (!paginationKey.isNullOrEmpty()) {
            isStale = false
            return
        }

        // The wall-clock time is compared with a stored publish time in seconds; with nothing stored
        // the default 0 makes the difference equal the current value.
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        val latestPublishTimeInSeconds = dataStore.observeValue(
            AppPreferences.latestPublishTimeTopPriorityVideoShownToUser,
            0L,
        ).first()
        // Priority sorting is used once the latest priority video is older than 8 hours.
        val differenceInSeconds = currentTimeInSeconds - latestPublishTimeInSeconds
        // For example, with a stored time of 1000 and a current time of 30000, the difference of
        // 29000 exceeds 28800, so the page is stale; a difference of exactly 28800 is not.
        isStale = differenceInSeconds > 8 * 60 * 60
    }

    private suspend fun saveLatestPublishTime(
        staleDataCheck: Boolean,
        paginationKey: String?,
        feedItems: List<VideoFeedItem>,
    ) {
        // Writes only after a priority-sorted first page; if no video has above-default priority,
        // the stored time is left unchanged.
        if (staleDataCheck && paginationKey.isNullOrEmpty()) {
            feedItems.filter { it.hasVideoItem() }
                .map { it.videoItem.details }
                .filter { it.priority > ContentPriority.DEFAULT.priority }
                .maxByOrNull { it.publishTimestamp.seconds }
                ?.publishTimestamp
                ?.seconds
                ?.let { latestPublishTime ->
                    dataStore.setValue(
                        key = AppPreferences.latestPublishTimeTopPriorityVideoShownToUser,
                        value = latestPublishTime,
                    )
                }
        }
    }

    private suspend fun GetVideoFeedResponse.toPage(): LoadResult.Page<String, Identifiable> {
        val items = mapper.mapVideoFeedItems(feedItemsList)
        // A null next key tells paging there is nothing more to append; prevKey is null because
        // pages are never prepended.
        val nextSession = if (hasNextPage) userSession else null
        return LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = nextSession,
        )
    }

    private fun List<VideoFeedItem>.toVideoItems(): ArrayList<VideoModel> {
        val videoModels = arrayListOf<VideoModel>()
        // Non-video items map to null and are dropped, and the remaining models are collected into
        // a fresh ArrayList.
        return map { item ->
            when (item.itemCase) {
                VideoFeedItem.ItemCase.VIDEO_ITEM -> {
                    val details = item.videoItem
                    // streamId is a new random UUID on every load, so the same video loaded twice
                    // gets different stream ids; duration is fixed at 0, and the length field
                    // carries the seconds as text.
                    VideoModel(
                        id = item.id,
                        streamId = UUID.randomUUID().toString(),
                        title = item.videoItem.details.title,
                        url = item.videoItem.details.videoUrl,
                        adTagUri = null,
                        publisher = item.videoItem.details.publisher.name,
                        timeAgo = mapper.dateFormatter.formatRelativeTime(details.details.publishTimestamp.seconds),
                        provider = item.videoItem.source,
                        duration = 0L,
                        category = item.videoItem.details.category.name,
                        categoryImageUrl = item.videoItem.details.category.imageUrl,
                        length = item.videoItem.details.duration.seconds.toString(),
                    )
                }

                else -> null
            }
        }.filterNotNull().toCollection(videoModels)
    }
}
