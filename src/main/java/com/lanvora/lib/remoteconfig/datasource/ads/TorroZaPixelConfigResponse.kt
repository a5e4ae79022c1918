/*
 * Gson-parsed remote config for a tracking pixel; "pid" binds to providerId, and the tracking URL
 * may be absent.
 */
package com.lanvora.lib.remoteconfig.datasource.ads

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class TorroZaPixelConfigResponse(
    @JsonKey("enabled") val enabled: Boolean,
    @JsonKey("pid") val providerId: Int,
    @JsonKey("tracking_url") val trackingUrl: String?,
)
