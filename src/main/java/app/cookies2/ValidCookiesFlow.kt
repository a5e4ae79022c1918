/*
 * Wraps a cookie-list flow and re-emits each list with the expired cookies removed. collect passes
 * the downstream collector inside a ValidCookieCollector, and hasExpired judges each cookie
 * against the time given by validityPolicy.watchRepository.nowMillis.
 */
package app.cookies2

import app.cookies.CookieListFlow
import cookie.CookieModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.time.Millis
import status.time.Seconds

/**
 * Filters cookies based on their validity criteria.
 *
 * The criteria dictates which of the cookies shall remain and which of them shall leave.
 */
class ValidCookiesFlow(
    private val upstream: CookieListFlow,
    private val validityPolicy: FeedSyncer
) : Flow<List<CookieModel>> {

    override suspend fun collect(collector: FlowCollector<List<CookieModel>>) {
        upstream.collect(ValidCookieCollector(collector, validityPolicy))
    }

    class ValidCookieCollector<T>(
        private val collector: FlowCollector<List<CookieModel>>,
        private val validityPolicy: FeedSyncer
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Each emission builds a new list that keeps the upstream order; an empty or fully
            // expired input emits an empty list.
            collector.emit(
                mutableListOf<CookieModel>().apply {
                    (value as List<CookieModel>).forEach { cookie ->
                        if (cookie.hasExpired()) return@forEach
                        add(cookie)
                    }
                }
            )
        }

        private fun CookieModel.hasExpired(): Boolean {
            // A max age of zero counts as never expiring. A negative max age counts as already
            // expired. Otherwise a cookie expires only once its creation time plus its max age is
            // strictly earlier than now, so a cookie whose expiry equals now is kept.
            if (maxAgeInSeconds == 0L) return false
            if (maxAgeInSeconds <= 0) return true
            val expirationTimestamp =
                createTimestamp + Seconds.toMillis(maxAgeInSeconds)
            return expirationTimestamp < validityPolicy.watchRepository.nowMillis
        }
    }
}
