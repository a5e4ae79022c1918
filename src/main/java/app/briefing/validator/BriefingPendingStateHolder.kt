/*
 * Keeps one in-memory flag saying a briefing is pending, and lets it expire after a number of
 * minutes read from the remote model config. Both methods take the shared BriefingScopes.scope
 * lock, so an expiry reset and a write cannot interleave.
 */
package app.briefing.validator

import app.device.ClockProvider
import data.remote.ModelRepository
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit

class BriefingPendingStateHolder(
    clockProvider: ClockProvider,
    private val briefingsConfigurationRepository: ModelRepository,
) {
    private var pending: Boolean = false
    private var pendingSinceMillis: Long = 0L

    suspend fun isPending(): Boolean = BriefingScopes.scope.withLock {
        val currentTimeMillis = System.currentTimeMillis()
        val pendingTimeoutInMillis = TimeUnit.MINUTES.toMillis(
            briefingsConfigurationRepository.modelConfig().fullScreenValidator.pendingStateExpirationTimeMinutes
        )
        // With an expiration of 30 minutes the timeout is 1,800,000 ms, so a flag set at time T
        // reads false from T + 1,800,001 onward; a never-set flag has pendingSinceMillis 0, so
        // this branch just rewrites the defaults.
        if((currentTimeMillis - pendingSinceMillis) > pendingTimeoutInMillis) {
            pending = false
            pendingSinceMillis = 0L
        }
        return@withLock pending
    }
    suspend fun setPending(value: Boolean) = BriefingScopes.scope.withLock {
        pending = value
        // Clearing the flag leaves the old timestamp in place, which is harmless because isPending
        // only uses it while pending could be true.
        if (value) {
            pendingSinceMillis = System.currentTimeMillis()
        }
    }
}
