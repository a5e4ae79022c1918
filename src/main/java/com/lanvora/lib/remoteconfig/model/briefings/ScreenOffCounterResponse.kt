/*
 * Screen-off counter settings nested in the full-screen validator config; both limits are
 * nullable, so either key may be missing from the JSON.
 */
package com.lanvora.lib.remoteconfig.model.briefings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
internal data class ScreenOffCounterResponse(
    @JsonKey("count_between_briefings") val countBetweenBriefings: Long?,
    @JsonKey("max_briefings_per_day") val maxBriefingsPerDay: Long?,
)
