package app.zalmebex

import app.consent3.AppTopicSubscriptions
import app.context.EventLogger
import app.entity.ZalmeBexTopicEntity
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import app.toolbar3.ToolbarAuthenticatedRequester
import cache.network.CacheNetworkResultRepository
import com.google.protobuf.Timestamp

/**
 * Repository handling the upload of news topic subscriptions to the remote service.
 *
 * @property remoteDataSource sends settings updates and reads status.
 * @property logger for recording success or failure of settings syncs.
 * @param cacheSessionDataSource manages cache session state.
 */
class ZalmeBexUpdateRepository(
  val remoteDataSource: ToolbarAuthenticatedRequester,
  val logger: EventLogger,
  cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(cacheSessionDataSource) {

  /**
   * Sends the selected settings topics to the remote endpoint and logs the outcome.
   */
  suspend fun uploadSettings(topicEntities: ArrayList<ZalmeBexTopicEntity>) {
    // The topics are handed to the requester first, so the following fetch carries this
    // subscription list.
    remoteDataSource.items = ArrayList(topicEntities.map { entity ->
      AppTopicSubscriptions.TopicSubscription.newBuilder()
        .apply {
          setTopicId(entity.id)
          // A null subscribedTime becomes 0 seconds, so each subscription always has a timestamp.
          setSubscribedTime(Timestamp.newBuilder()
            .setSeconds(entity.subscribedTime ?: 0L)
            .build())
        }.build()
    })

    // Failures are only logged, never thrown, so a caller cannot tell whether the upload
    // succeeded.
    when (val result = fetchSessionWhen(remoteDataSource, null)) {
      is Result.Success -> logger.logDebug("Sync News Settings Success.")
      is Result.Failure -> logger.logErrorWithCause(
        "SyncSettings failed.",
        Exception(result.failureReason.toString())
      )
      else -> logger.logDebug("SyncSettings skipped.")
    }
  }
}
