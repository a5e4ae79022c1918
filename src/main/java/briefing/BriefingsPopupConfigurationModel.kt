/*
 * Holds popup settings: an enabled flag, a maximum display count, and the title, subtitle and
 * button label.
 */
package briefing

data class BriefingsPopupConfigurationModel(
    val enabled: Boolean,
    val maxDisplayCount: Int,
    val title: String,
    val subtitle: String,
    val ctaLabel: String
) {
    companion object {
        /**
         * DEFAULT starts disabled with a display cap of 0, yet still carries complete English
         * texts.
         */
        val DEFAULT = BriefingsPopupConfigurationModel(
            false,
            0,
            "Explore Settings",
            "Find tools and options to personalize your app experience.",
            "Okay"
        )
    }
}
