/*
 * Remote config for the briefings onboarding screen, holding its texts, hero image URL, button
 * labels and timing, bound by Gson to JSON keys of the same names.
 */
package com.lanvora.lib.remoteconfig.model.briefings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The secondary button label and the delay after a previous briefing are nullable, so the JSON may
 * leave them out.
 */
@Keep
data class BriefingsOnboardingConfig(
    @JsonKey("delayInMs") val delayInMs: Long,
    @JsonKey("title") val title: String,
    @JsonKey("description") val description: String,
    @JsonKey("heroUrl") val heroUrl: String,
    @JsonKey("primaryButtonLabel") val primaryButtonLabel: String,
    @JsonKey("secondaryButtonLabel") val secondaryButtonLabel: String?,
    @JsonKey(value = "delayBetweenPreviousBriefingInMinutes") val delayBetweenPreviousBriefingInMinutes: Long?
)
