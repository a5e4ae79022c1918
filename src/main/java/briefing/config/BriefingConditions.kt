/*
 * Holds the flags and strategy strings of a briefing eligibility check, read from JSON through
 * Gson's SerializedName under the alias JsonKey. Each field is nullable and defaults to null, so a
 * missing key reads as null, not false.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class BriefingConditions(
    @JsonKey("launchStrategy")
    val launchStrategy: String? = null,
    @JsonKey("optInState")
    val optInState: String? = null,
    @JsonKey("isBriefingEnabled")
    val briefingEnabled: Boolean? = null,
    @JsonKey("isBriefingPending")
    val briefingPending: Boolean? = null,
    @JsonKey("isBriefingAllowed")
    val briefingAllowed: Boolean? = null,
    @JsonKey("hasInitialDelayPassed")
    val initialDelayPassed: Boolean? = null,
    @JsonKey("isEligibleDueToOnboarding")
    val eligibleDueToOnboarding: Boolean? = null,
    @JsonKey("isUserPresent")
    val userPresent: Boolean? = null,
    @JsonKey("isCallInProgress")
    val callInProgress: Boolean? = null,
    @JsonKey("strategy")
    val strategy: String? = null
) {
    /**
     * Overrides the generated data-class text so each value is labelled with its JSON key, such as
     * isBriefingEnabled, rather than its property name, under a GroupConditions prefix.
     */
    override fun toString() = "GroupConditions(launchStrategy=$launchStrategy, optInState=$optInState, " +
            "isBriefingEnabled=$briefingEnabled, isBriefingPending=$briefingPending, " +
            "isBriefingAllowed=$briefingAllowed, hasInitialDelayPassed=$initialDelayPassed, " +
            "isEligibleDueToOnboarding=$eligibleDueToOnboarding, isUserPresent=$userPresent, " +
            "isCallInProgress=$callInProgress, strategy=$strategy)"
}
