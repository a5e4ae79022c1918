/*
 * Remote config that picks how full-screen briefings are validated, with an optional nested
 * screen-off counter and a pending-state expiry in minutes; every field is nullable.
 */
package com.lanvora.lib.remoteconfig.model.briefings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
internal data class FullScreenValidatorResponse(
    @JsonKey("strategy") val strategy: String?,
    @JsonKey("screen_off_counter") val screenOffCounterStrategy: ScreenOffCounterResponse?,
    @JsonKey("pending_state_expiration_time_minutes") val pendingStateExpirationTimeMinutes: Long?,
)
