/*
 * Fetches privacy settings and maps them to a FeedResult. A failure becomes Failure carrying the
 * reason text. A success with state suppression becomes Success with region, do-not-sell flag and
 * expiry. Otherwise the result is Idle.
 */
package privacy2

import app.privacy.network.PrivacyConfigurationFetcher
import app.result.Failure
import app.result.Success
import privacy.ConsentSyncer
import results.FeedResult

class PrivacyConfigurationSource (val apiClient: PrivacyConfigurationFetcher) : ConsentSyncer {
    override suspend fun syncConsent(): FeedResult {
        val result = apiClient(Unit)

        return when (result) {
            is Failure -> FeedResult.Failure(result.failureReason.toString())
            is Success -> {
                val stateSuppression = result.value
                // The suppression fields are read only after this presence check, and an absent
                // block yields Idle rather than Success.
                if (stateSuppression.hasStateSuppression()) {
                    FeedResult.Success(
                        regionCode = stateSuppression.stateSuppression.regionCode,
                        doNotSellData = stateSuppression.stateSuppression.doNotSellData,
                        expiryInMinutes = stateSuppression.stateSuppression.expiryInMinutes.toLong()
                    )
                } else {
                    FeedResult.Idle
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
