/*
 * Describes onboarding state for display: a show flag, a delay, texts, a hero URL, button labels
 * and a campaign index.
 */
package briefing

import status.time.Millis

data class BriefingsOnboardingUIModel(
        val show: Boolean,
        val delay: Long,
        val heroUrl: String,
        val title: String,
        val description: String,
        val primaryButtonLabel: String,
        val secondaryButtonLabel: String?,
        val campaignIndex: Int
) {
    /**
     * Only delay is formatted through Millis; every other field prints as stored.
     */
    override fun toString(): String {
        return "BriefingsOnboardingUIModel(show=$show, delay=${Millis.toString_impl(delay)}, heroUrl=$heroUrl, title=$title, description=$description, primaryButtonLabel=$primaryButtonLabel, secondaryButtonLabel=$secondaryButtonLabel, campaignIndex=$campaignIndex)"
    }
}
