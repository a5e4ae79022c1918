/*
 * Holds onboarding prompt settings: a delay, title, description, hero image URL, a primary button
 * label, an optional secondary label, and a gap in minutes since the previous briefing.
 */
package briefing

import status.time.Millis
import status.time.Minutes

data class BriefingsOnboardingConfigModel(
        val delay: Long,
        val title: String,
        val description: String,
        val heroUrl: String,
        val primaryButtonLabel: String,
        val secondaryButtonLabel: String?,
        val delayBetweenPreviousBriefingInMinutes: Long
) {
    /**
     * The two durations print through Millis and Minutes respectively; the texts print as stored.
     */
    override fun toString(): String {
        return "BriefingsOnboardingConfigModel(delay=${Millis.toString_impl(delay)}, title=$title, description=$description, heroUrl=$heroUrl, primaryButtonLabel=$primaryButtonLabel, secondaryButtonLabel=$secondaryButtonLabel, delayBetweenPreviousBriefingInMinutes=${Minutes.toString_impl(delayBetweenPreviousBriefingInMinutes)})"
    }
}
