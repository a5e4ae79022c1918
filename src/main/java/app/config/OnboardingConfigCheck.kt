/*
 * Returns false whenever user preferences mark onboarding as disabled or completed; otherwise
 * returns true if the rate limiter says onboarding is due to sync or no onboarding items are
 * cached.
 */
package app.config

import app.expiry.SyncKey
import app.state.holder.CacheOnboardingConfigDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.sync.ratelimit.SyncRateLimiter
import cache.network.Fetchable

class OnboardingConfigCheck(
    private val ds: CacheOnboardingConfigDataSource,
    private val userPrefs: CacheUserPreferencesDataSource,
    private val rateLimiter: SyncRateLimiter
) : Fetchable {

    override suspend fun fetch(): Boolean {
        val onboardingDisabled = userPrefs.preferences.getBoolean(
            "onboarding_disabled",
            false
        )
        val onboardingCompleted = userPrefs.preferences.getBoolean(
            "onboarding_completed",
            false
        )
        // Runs before the rate limiter, so either flag overrides even a due sync; a missing key
        // counts as false.
        if (onboardingDisabled || onboardingCompleted) return false

        if (rateLimiter.shouldSync(SyncKey.SYNC_ONBOARDING)) return true
        return ds.getItems() == null
    }
}
