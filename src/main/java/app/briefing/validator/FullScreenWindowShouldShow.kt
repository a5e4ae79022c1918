/*
 * Decides whether a full-screen briefing should show under the time-window strategy. It reads a
 * config from the preference source and requires it to carry a time window. Then it runs the
 * shared CommonFullScreenShouldShow checks, plus four window-specific checks: whether the window
 * is enabled, the limit within the current window, the minimum interval since the last briefing,
 * and the daily cap. All are ANDed, logged, and exactly one reason is tracked when the common
 * checks pass.
 */
package app.briefing.validator

import ads.policy.AdDecisionReason
import ads.policy.ExtendedAdDecisionSource
import ads.policy.OpportunityTracker
import data.remote.PreferencesSource

class FullScreenWindowShouldShow(
    private val opportunityTracker: OpportunityTracker,
    private val validationRepository: PreferencesSource,
    private val commonShouldShow: CommonFullScreenShouldShow,
) : ExtendedAdDecisionSource {
    override suspend fun evaluate(): Boolean {

        // One config object supplies the window, the per-day maximum, and the input to the enabled
        // and interval checks.
        val config = validationRepository.clearPreferences()
        val timeWindow = config.timeWindow
        // A missing window means false with only a debug log. Neither the common checks nor any
        // tracking run in that case.
        if (timeWindow == null) {
            timber.log.Timber.tag("Briefings")
            timber.log.Timber.d("No TimeWindow available")
            return false
        }
        val commonValidatorShouldShow = commonShouldShow.evaluate()

        // All four checks are evaluated eagerly, with no short-circuit, so each preference call
        // runs on every evaluation that gets past the null check.
        val isWindowEnabled = validationRepository.isPreferenceEnabled(config)

        val isWithinWindowLimit = validationRepository.savePreferences(
            timeWindow,
        )

        val hasMinIntervalBetweenBriefingsPassed = validationRepository.togglePreference(
            config,
        )

        val isWithinBriefingsPerDayLimit = validationRepository.setOptionalTimestamp(
            config.maxBriefingsPerDay,
        )

        val shouldShowBriefing = commonValidatorShouldShow && isWindowEnabled && isWithinWindowLimit && hasMinIntervalBetweenBriefingsPassed && isWithinBriefingsPerDayLimit

        val launchChannel = opportunityTracker.mapScreenType()

        timber.log.Timber.tag("Briefings")
        timber.log.Timber.d("""
                shouldShowBriefing=$shouldShowBriefing
                commonValidatorShouldShow=$commonValidatorShouldShow
                isWindowEnabled=$isWindowEnabled
                isWithinBriefingWindowLimit=$isWithinWindowLimit
                hasMinIntervalBetweenBriefingsPassed=$hasMinIntervalBetweenBriefingsPassed
                isWithinBriefingsPerDayLimit=$isWithinBriefingsPerDayLimit
            """.trimIndent()
        )

        // If the common checks fail, their own denial has already been tracked, so nothing is
        // added here. Otherwise the reasons follow a fixed priority: disabled window, then window
        // limit, then interval, then daily limit. For example, with the window enabled but both
        // the interval and daily checks failing, only DENIED_INTERVAL_LIMIT is recorded.
        if (commonValidatorShouldShow) {
            when {
                shouldShowBriefing ->
                    opportunityTracker.trackOpportunity(
                        AdDecisionReason.ALLOWED,
                        "Briefings is allowed and should show",
                        launchChannel,
                    )

                !isWindowEnabled ->
                    opportunityTracker.trackOpportunity(
                        AdDecisionReason.DENIED_WINDOW_DISABLED,
                        "Briefings time window is disabled",
                        launchChannel,
                    )

                !isWithinWindowLimit ->
                    opportunityTracker.trackOpportunity(
                        AdDecisionReason.DENIED_CURRENT_WINDOW_LIMIT,
                        "Briefings window limit hit",
                        launchChannel,
                    )

                !hasMinIntervalBetweenBriefingsPassed ->
                    opportunityTracker.trackOpportunity(
                        AdDecisionReason.DENIED_INTERVAL_LIMIT,
                        "Briefings limit interval hit",
                        launchChannel,
                    )

                !isWithinBriefingsPerDayLimit ->
                    opportunityTracker.trackOpportunity(
                        AdDecisionReason.DENIED_DAILY_LIMIT,
                        "Briefings daily limit hit",
                        launchChannel,
                    )
            }
        }
        return shouldShowBriefing
    }

}
