/*
 * Gson-parsed remote config for preloading briefing ads; the Kotlin property names differ from the
 * JSON keys they bind to.
 */
package com.lanvora.lib.remoteconfig.datasource.ads

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class BriefingAdPreloadStrategyResponse(
    @JsonKey("preload_enabled") val enabled: Boolean,
    @JsonKey("strategy") val strategy: String,
    @JsonKey("polling_interval_seconds") val interval: Int?,
    @JsonKey("retry_intervals_minutes") val retryIntervals: List<Int>?,
)
