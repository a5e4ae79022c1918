/*
 * Holds feed error and empty-feed texts and images, privacy disclaimer texts, and a caching
 * frequency in hours, with a shared default.
 */
package app.models

/**
 * Private, so callers use the secondary constructor; its Int-first order gives a signature
 * distinct from this one.
 */
data class ReadConfigurationModel private constructor(
    val noFeedErrorText: String,
    val noFeedErrorImageUrl: String,
    val noFeedDataText: String,
    val noFeedDataImageUrl: String,
    val privacyPolicyDisclaimerText: String,
    val privacyPolicyCCPADisclaimerText: String,
    val cachingFrequencyHours: Int,
) {
    // Public constructor takes the caching frequency first.
    constructor(
        cachingFrequencyHours: Int,
        noFeedErrorText: String,
        noFeedErrorImageUrl: String,
        noFeedDataText: String,
        noFeedDataImageUrl: String,
        privacyPolicyDisclaimerText: String,
        privacyPolicyCCPADisclaimerText: String,
    ) : this(
        noFeedErrorText,
        noFeedErrorImageUrl,
        noFeedDataText,
        noFeedDataImageUrl,
        privacyPolicyDisclaimerText,
        privacyPolicyCCPADisclaimerText,
        cachingFrequencyHours
    )

    companion object {
        // Exposes DEFAULT to Java as a static field; its leading 0 binds to cachingFrequencyHours.
        @JvmField
        val DEFAULT = ReadConfigurationModel(
            0,
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }
}
