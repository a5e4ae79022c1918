/*
 * Decides whether a notification briefing may be shown. It reads five boolean flags from the
 * preferences source, requires all of them to be true, and logs every value under the "Briefings"
 * tag. The outcome is then reported to the opportunity tracker with the NOTIFICATION channel. On
 * denial, only the first failing flag in a fixed order is reported. The combined result is
 * returned to the caller.
 */
package app.notifications.briefing

import ads.policy.AdDecisionReason
import ads.policy.AdDecisionSource
import ads.policy.LaunchChannel
import ads.policy.OpportunityTracker
import logging.Logger2
import data.remote.PreferencesSource
import javax.inject.Inject

/**
 * Determine when to show the briefing alerts
 */
class NotificationBriefingValidator @Inject constructor(
    private val reporter: OpportunityTracker,
    private val briefingsValidationRepository: PreferencesSource,
) : AdDecisionSource {

    override suspend fun evaluate(): Boolean {
        // All five flags are read before anything is combined, so every source call runs even when
        // an earlier flag is already false, and the log can show each value.
        val isBriefingNotificationStrategyAllowed = briefingsValidationRepository.applyPreferences()
        val isBriefingEnabled = briefingsValidationRepository.resetPreferences()
        val isBriefingAllowed = briefingsValidationRepository.loadPreferences()
        val hasInitialDelayPassed = briefingsValidationRepository.fetchPreferences()
        val isEligibleDueToOnboarding = briefingsValidationRepository.preferencesFlow()

        // The briefing is shown only if all five flags are true; the strategy flag is checked last
        // in both this condition and the denial branch.
        val shouldShowBriefing =
            isBriefingEnabled
                && isBriefingAllowed
                && hasInitialDelayPassed
                && isEligibleDueToOnboarding
                && isBriefingNotificationStrategyAllowed

        val channel: LaunchChannel = LaunchChannel.NOTIFICATION

        Logger2.tag("Briefings")
        Logger2.log(
            """
                shouldShowBriefing=$shouldShowBriefing
                isBriefingEnabled=$isBriefingEnabled
                isBriefingAllowed=$isBriefingAllowed
                hasInitialDelayPassed=$hasInitialDelayPassed
                isEligibleDueToOnboarding=$isEligibleDueToOnboarding
                isBriefingNotificationStrategyAllowed=$isBriefingNotificationStrategyAllowed
            """.trimIndent()
        )

        // The allowed event and every denial pass NOTIFICATION as the channel.
        if (shouldShowBriefing) {
            reporter.trackOpportunity(
                reason = AdDecisionReason.ALLOWED,
                message = "Briefings is allowed and should show",
                screenName = channel
            )
        } else {
            // Only the first false flag is reported, in this order: enabled, allowed, initial
            // delay, onboarding, strategy. For example, if both enabled and initial delay are
            // false, only DENIED_DISABLED is tracked. Because shouldShowBriefing is false here, at
            // least one branch always matches.
            when {
                !isBriefingEnabled -> reporter.trackOpportunity(
                    reason = AdDecisionReason.DENIED_DISABLED,
                    message = "Briefings is not enabled",
                    screenName = channel
                )

                !isBriefingAllowed -> reporter.trackOpportunity(
                    reason = AdDecisionReason.BLOCKED,
                    message = "Briefings is blocked on FE",
                    screenName = channel
                )

                !hasInitialDelayPassed -> reporter.trackOpportunity(
                    reason = AdDecisionReason.DENIED_INITIAL_DELAY,
                    message = "Initial delay has not passed",
                    screenName = channel
                )

                !isEligibleDueToOnboarding -> reporter.trackOpportunity(
                    reason = AdDecisionReason.DENIED_REMIND_ME_LATER,
                    message = "Remind me later functionality",
                    screenName = channel
                )
                // This is reached only when the other four flags are true and the notification
                // strategy flag alone is false.
                !isBriefingNotificationStrategyAllowed ->{
                    reporter.trackOpportunity(
                        reason = AdDecisionReason.DENIED_FULL_SCREEN_STRATEGY,
                        message = "Notification Briefing without Notification strategy",
                        screenName = channel
                    )
                }
            }
        }

        // Returns the same value that was logged and reported.
        return shouldShowBriefing
    }
}
