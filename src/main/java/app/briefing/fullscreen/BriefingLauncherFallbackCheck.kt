/*
 * Suspends until the strategy's feature-flag category flow emits once, then returns that first
 * value.
 */
package app.briefing.fullscreen

import kotlinx.coroutines.flow.first

internal class BriefingLauncherFallbackCheck(
    private val strategy: BriefingLauncherStrategy,
) {
    suspend operator fun invoke() =
        strategy.featureFlags.categoryFlow().first()
}
