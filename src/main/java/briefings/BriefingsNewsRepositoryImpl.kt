/*
 * Builds a cached briefings feed on the cache handler's createFetcher. An empty request goes
 * through the feed fetcher, and hasEnoughContent is handed in as the filter. Responses are wrapped
 * with the current time, stored through the session DAO, and read back as pages. refresh forces a
 * fetch and turns the first emitted result into a BriefingsLoadResult. getBriefingsFlow picks
 * between a forced fetch and cache-first reads.
 */
package briefings

import app.briefings.BriefingsLoadResult
import app.briefings.data.BriefingSessionDao
import app.cache.DefaultCacheHandler
import app.cache.ResourceFlow
import app.content.mapper.PageMapper
import app.feed.fetch.BriefingsModularFeedFetcher
import app.feed.mapping.ModularItemMapper
import app.pelvavel.ModularPelvaVelEntity
import app.pelvavel.ModularPelvaVelEntityWrapper
import app.result3.DomainResult
import app.result3.FetchPolicy
import briefing.BriefingsFeedContent
import com.lanvora.contentapp.proto.GetBriefingsModularFeedRequest
import com.lanvora.contentapp.proto.GetBriefingsModularFeedResponse
import java.util.Calendar
import kotlinx.coroutines.flow.first
import logging.Logger2 as Logger

/**
 * Repository that fetches and caches the briefings modular feed.
 *
 * Data is fetched with [BriefingsModularFeedFetcher] and cached through [BriefingSessionDao].
 */
class BriefingsNewsRepositoryImpl(
    private val api: BriefingsModularFeedFetcher,
    private val sessionDao: BriefingSessionDao,
    private val mapper: ModularItemMapper,
    private val itemMapper: PageMapper,
    private val dispatchers: DefaultCacheHandler,
) : RefreshHandler {
    override suspend fun refresh(trigger: RefreshTrigger): BriefingsLoadResult {
        // Only the first value the forced flow emits is awaited; later emissions are ignored, and
        // first() throws if the flow completes without emitting.
        val result = getBriefingsFlow(forceFetch = true).first()
        // Both a failure and a null result map to ERROR_FEED_REQUEST, so callers cannot tell them
        // apart from the return value alone.
        when (result) {
            is DomainResult.Failure -> {
                Logger.tag("Briefings")
                Logger.e(
                    Exception(
                        "Failed to fetch briefings feed: ${result.failureReason}"
                    )
                )
                return BriefingsLoadResult.ERROR_FEED_REQUEST
            }

            is DomainResult.Success.Value<*> -> {
                Logger.tag("Briefings")
                // The trigger is included so the log shows which refresh source led to the
                // successful load.
                Logger.i("Briefings feed fetched successfully, source: $trigger")
                return BriefingsLoadResult.SUCCESS
            }

            is DomainResult.Success.Empty -> {
                Logger.tag("Briefings")
                Logger.e(Exception("Briefings feed is empty."))
                // An empty success gets its own result, so callers can tell it apart from a
                // request failure.
                return BriefingsLoadResult.ERROR_EMPTY_FEED
            }

            // The flow element is nullable, so this branch keeps the when exhaustive and treats a
            // missing result as a request failure.
            null -> {
                Logger.tag("Briefings")
                Logger.e(Exception("Failed to fetch fetch briefings feed: response = null"))
                return BriefingsLoadResult.ERROR_FEED_REQUEST
            }
        }
    }

    /**
     * Returns a ResourceFlow for briefings feed data.
     */
    fun getBriefingsFlow(forceFetch: Boolean): ResourceFlow<BriefingsFeedContent> {
        // For example, getBriefingsFlow(false) yields CACHE_FIRST, while refresh always passes
        // true and gets FORCE_FETCH.
        val policy =
            if (forceFetch) FetchPolicy.FORCE_FETCH else FetchPolicy.CACHE_FIRST
        return createBriefingsFlow(policy)
    }

    fun createBriefingsFlow(policy: FetchPolicy): ResourceFlow<BriefingsFeedContent> {
        // The mapper tags both the entity and its feed items with "briefings" and stamps the
        // entity with the wall-clock time in milliseconds at mapping. The converter drops any item
        // for which mapPage returns null.
        return dispatchers.createFetcher(
            fetchPolicy = policy,
            flowReference = sessionDao::getBriefingSession,
            fetcher = {
                api(
                    GetBriefingsModularFeedRequest
                        .newBuilder()
                        .build()
                )
            },
            inserter = sessionDao::replaceBriefing,
            mapper = { response ->
                ModularPelvaVelEntityWrapper(
                    ModularPelvaVelEntity(
                        "briefings",
                        null,
                        Calendar.getInstance().timeInMillis
                    ),
                    mapper.toFeedItems(
                        "briefings",
                        response.itemsList
                    )
                )
            },
            converter = ::mapToDomain,
            filter = ::hasEnoughContent
        )
    }

    /**
     * Whether the fetched briefings response has items to show.
     */
    private fun hasEnoughContent(response: GetBriefingsModularFeedResponse): Boolean =
        response.itemsList.isNotEmpty()

    /**
     * Maps the persistence entity back to the domain model for briefings.
     */
    private suspend fun mapToDomain(entity: ModularPelvaVelEntityWrapper): BriefingsFeedContent =
        BriefingsFeedContent(
            entity.items.mapNotNull { item -> itemMapper.mapPage(item, null) }
        )
}
