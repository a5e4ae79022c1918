/*
 * Carries the briefing count since app start and the times of the last success and last error,
 * with that error's message; each value is read from its JsonKey and stays null when absent.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class BriefingHistory(
    @JsonKey("briefingsSinceAppStart")
    val briefingsSinceAppStart: Int? = null,
    @JsonKey("lastSuccessTimestamp")
    val lastSuccessTimestamp: Long? = null,
    @JsonKey("lastErrorMessage")
    val lastErrorMessage: String? = null,
    @JsonKey("lastErrorTimestamp")
    val lastErrorTimestamp: Long? = null
) {
    override fun toString() = "GroupHistory(briefingsSinceAppStart=$briefingsSinceAppStart, " +
            "lastSuccessTimestamp=$lastSuccessTimestamp, lastErrorMessage=$lastErrorMessage, " +
            "lastErrorTimestamp=$lastErrorTimestamp)"
}
