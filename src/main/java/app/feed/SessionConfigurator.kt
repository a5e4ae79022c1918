/*
 * Fills the local feed store from the remote modular feed for one category as a Paging
 * RemoteMediator. initialize uses a stored time to decide whether a refresh runs at start. load
 * builds a request for the load type, fetches it through fetchPage, then stores the session row
 * (key, next token, time) together with the mapped items. Refresh asks for initialLoadSize plus
 * one items with an empty token, append sends the stored value as the token with pageSize items,
 * and prepend never fetches.
 */
package app.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.feed.fetch.ContentModularFeedFetcher
import app.feed.mapping.ModularItemMapper
import app.feed.modular.ModularItemEntityWrapper
import app.pelvavel.ModularPelvaVelEntity
import app.pelvavel.ModularPelvaVelEntityWrapper
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import com.lanvora.contentapp.proto.GetContentModularFeedRequest
import com.lanvora.contentapp.proto.GetContentModularFeedResponse
import com.lanvora.lib.domain.core.DomainResultFailureReason
import database.dao.modular.FeedStore
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The session key is categoryId, or "all" when it is null, for both reading and storing sessions.
 */
@OptIn(ExperimentalPagingApi::class)
class SessionConfigurator(
  private val categoryId: String?,
  private val remoteSource: ContentModularFeedFetcher,
  private val mapper: ModularItemMapper,
  private val sessionDao: FeedStore
) : RemoteMediator<Int, ModularItemEntityWrapper>() {

  /**
   * Every fetch failure becomes NetworkError, with the detail only logged. A reply with no
   * items is Empty.
   */
  suspend fun fetchPage(request: GetContentModularFeedRequest): DomainResult<GetContentModularFeedResponse> {
    // remoteSource is called as a function; a result that is neither Failure nor Success throws
    // NoWhenBranchMatchedException.
    return when (val result = remoteSource(request)) {
      is Failure<GetContentModularFeedResponse> -> {
        Timber.tag("ReadModularContentRemoteMediator")
        Timber.e(Exception("Failed request for category=${request.categoryId}, error: ${result.failureReason}"))
        DomainResult.Failure(DomainResultFailureReason.NetworkError())
      }
      is Success<GetContentModularFeedResponse> -> {
        if (result.value.itemsList.isNullOrEmpty()) {
          DomainResult.Success.Empty()
        } else {
          DomainResult.Success.Value(result.value)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  override suspend fun initialize(): InitializeAction {
    val cacheTypeId = categoryId ?: "all"
    val lastSessionTimestamp = sessionDao.deleteSession(cacheTypeId) ?: 0L
    val now = System.currentTimeMillis()
    // With nothing stored the time counts from 0, so a refresh runs. Example: a time 30 minutes
    // old gives 1,800,000 ms, under 3,600,000, so refresh is skipped.
    return if (now - lastSessionTimestamp >= TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)) {
      InitializeAction.LAUNCH_INITIAL_REFRESH
    } else {
      InitializeAction.SKIP_INITIAL_REFRESH
    }
  }

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, ModularItemEntityWrapper>
  ): MediatorResult {
    val cacheTypeId = categoryId
    val config = state.config

    val sessionId = cacheTypeId ?: "all"
    // On append this stored value is sent as the next page token; null ends pagination.
    val existingSession = sessionDao.fetchSessionTimestamp(sessionId)

    val request = when (loadType) {
      LoadType.REFRESH -> {
        // With SessionConfig's values this restores the scaled size, e.g. 9 + 1 = 10 items, or 20
        // with a category.
        val itemCount = config.initialLoadSize + 1
        GetContentModularFeedRequest.newBuilder()
          .setCategoryId(categoryId ?: "")
          .setNextPageToken("")
          .setItemCount(itemCount)
          .build()
      }
      LoadType.PREPEND -> {
        // Pages are only added at the end, so prepend ends at once without a fetch.
        return MediatorResult.Success(endOfPaginationReached = true)
      }
      LoadType.APPEND -> {
        val totalItemsLoaded = state.pages.sumOf { it.data.size }
        // With nothing loaded yet, append reports success without ending, so a later append can
        // still run.
        if (totalItemsLoaded == 0) {
          return MediatorResult.Success(endOfPaginationReached = false)
        }

        val nextPageToken = existingSession
        if (existingSession == null || nextPageToken == null) {
          return MediatorResult.Success(endOfPaginationReached = true)
        }

        val itemCount = config.pageSize
        GetContentModularFeedRequest.newBuilder()
          .setCategoryId(categoryId ?: "")
          .setNextPageToken(nextPageToken)
          .setItemCount(itemCount)
          .build()
      }
    }

    // Runs before the fetch, only on refresh with an existing row (whatever its token), so it
    // happens even if the fetch fails.
    if (loadType == LoadType.REFRESH && sessionDao.deleteSession(sessionId) != null) {
      // Gets the raw categoryId, which can be null, not the "all" key.
      sessionDao.refreshFeed(cacheTypeId)
    }

    return when (val result = fetchPage(request)) {
      is DomainResult.Failure -> {
        // Any fetch failure becomes a paging error carrying the reason's message.
        MediatorResult.Error(Exception(result.failureReason.message))
      }
      is DomainResult.Success.Empty -> {
        MediatorResult.Success(endOfPaginationReached = true)
      }
      is DomainResult.Success.Value -> {
        val response = result.value
        // A blank or missing token is stored as null in the session row.
        val nextPageToken = response.nextPageToken.takeIf { !it.isNullOrBlank() }
        
        val updatedSessionEntity = ModularPelvaVelEntity(
          cacheTypeId ?: "all",
          nextPageToken,
          mapper.categoryRepository.getNowMillis()
        )

        val modularItemEntities = mapper.toFeedItems(
          updatedSessionEntity.feedCategoryId,
          response.itemsList
        )

        sessionDao.storeFeedItems(
          ModularPelvaVelEntityWrapper(
            entity = updatedSessionEntity,
            items = modularItemEntities
          )
        )

        // Pagination ends when the reply has no next token, e.g. an empty string, even if it held
        // items.
        MediatorResult.Success(
          endOfPaginationReached = response.nextPageToken.isNullOrBlank() || response.itemsList.isNullOrEmpty()
        )
      }
    }
  }
}
