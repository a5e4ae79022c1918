/*
 * Fetches the feed through the authenticated remote source, labelled as a user pull-to-refresh,
 * and turns the outcome into a domain result. A failure is reported to analytics and the log,
 * while a success is mapped to feed sections.
 */
package minusone.data

import app.refresh.RefreshSource
import app.result.Failure
import app.result.Success
import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason
import feed.mapping.FeedSection
import feed.mapping.toFeedSections
import logging.Logger2 as Logger
import analytics.AnalyticsEvent

private suspend fun LoadFeedCoroutine(
    repository: MinusOneFeedRepository,
): DomainResult<List<FeedSection>> {
    val fetchResult = repository.feedRemoteSource.invokeAuthenticated(
        source = RefreshSource.USER_PULL_DOWN_TO_REFRESH.backendLabel
    )

    when (fetchResult) {
        is Failure -> {
            val message = repository.repositoryStringResolver.resolve(R.string.minusone_feed_error_body)
            repository.analytics.trackEvent(AnalyticsEvent(
                name = "c_feed_error",
                params = mapOf("screen" to "-1:tab", "message" to message)
            ))
            Logger.tag("MINUS_ONE_REPOSITORY")
            Logger.e(Exception("Failed to fetch Minus One feed: ${fetchResult.failureReason}"))

            // Every fetch failure reason is reported as a network error, and the original reason
            // only reaches the log.
            return DomainResult.Failure(
                failureReason = DomainResultFailureReason.NetworkError()
            )
        }

        is Success -> {
            val feedSections = fetchResult.value.containersList.toFeedSections()

            // An empty mapped list gives Success.Empty rather than a Value holding an empty list.
            return if (feedSections.isEmpty()) {
                DomainResult.Success.Empty()
            } else {
                DomainResult.Success.Value(value = feedSections)
            }
        }
    }
}
