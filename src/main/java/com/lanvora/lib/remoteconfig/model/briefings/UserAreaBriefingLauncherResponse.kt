/*
 * Remote config for the user-area briefing launcher, with a required strategy string and an
 * optional fallback threshold.
 */
package com.lanvora.lib.remoteconfig.model.briefings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
internal data class UserAreaBriefingLauncherResponse(
    @JsonKey("strategy") val strategy: String,
    @JsonKey("fallback_threshold") val fallbackThreshold: Int?,
)
