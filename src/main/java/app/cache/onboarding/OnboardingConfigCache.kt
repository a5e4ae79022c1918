package app.cache.onboarding

import app.model.OnboardingModel
import cache.network.CacheResult

/**
 * Source of the onboarding screens' configuration.
 */
interface OnboardingConfigCache {
    suspend fun loadConfiguration(): CacheResult<OnboardingModel>
}
