/*
 * Describes the content and timing of the EvroNo screen. It covers whether the screen is shown,
 * its header, a list of title/subtitle sections, the button label, a privacy-policy toggle, two
 * millisecond timings and a session count. Two presets are kept in the companion object.
 */
package app.notifications.model

/**
 * showEvroNoAfterSessions is the only field with a default, so presets may omit it and receive 0.
 */
data class EvroNoScreenModel(
    val enabled: Boolean,
    val delayBeforeVisibleMs: Long,
    val headerImageUrl: String,
    val headerText: String,
    val sections: List<DescriptionModel>,
    val buttonText: String,
    val loadingThresholdMs: Long,
    val privacyPolicyEnabled: Boolean,
    val showEvroNoAfterSessions: Int = 0,
) {
    companion object {
        /**
         * DEFAULT leaves the screen disabled, with zero delays, no sections and
         * privacyPolicyEnabled off.
         */
        val DEFAULT = EvroNoScreenModel(
            enabled = false,
            delayBeforeVisibleMs = 0L,
            headerImageUrl = "",
            headerText = "",
            sections = emptyList(),
            buttonText = "",
            loadingThresholdMs = 0L,
            privacyPolicyEnabled = false,
        )
        /**
         * STAY_INFORMED waits 2000 ms before becoming visible and uses a 3000 ms loading
         * threshold. It supplies three sections and turns privacyPolicyEnabled on.
         */
        val STAY_INFORMED =
            EvroNoScreenModel(
                enabled = true,
                delayBeforeVisibleMs = 2000L,
                headerImageUrl = "https://i.ibb.co/cxG7hMk/onboarding-image.webp",
                headerText = "Stay Informed",
                sections = listOf(
                    DescriptionModel(
                        title = "Balanced News",
                        subtitle = "Get a balanced view from diverse sources, allowing it to be personalised to you."
                    ),
                    DescriptionModel(
                        title = "Customized to Your Interests",
                        subtitle = "Tailor your news feed to receive articles that align with your preferences."
                    ),
                    DescriptionModel(
                        title ="Breaking News Alerts",
                        subtitle ="Stay updated with timely notifications on the headlines that matter most to you."
                    ),
                ),
                buttonText = "Explore the app",
                loadingThresholdMs = 3000L,
                privacyPolicyEnabled = true,
            )
    }
}
