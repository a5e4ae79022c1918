/*
 * Nests the device, eligibility, screen-off, time-window and history sections under snake_case
 * JSON keys; each is null until set.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class BriefingResult(
    @JsonKey("device") var device: DeviceInfo2? = null,
    @JsonKey("briefings_conditions") var briefingsConditions: BriefingConditions? = null,
    @JsonKey("screen_off") var screenOff: ScreenOffConditions? = null,
    @JsonKey("time_window") var timeWindow: TimeWindowConditions? = null,
    @JsonKey("history") var history: BriefingHistory? = null
) {
    /**
     * Prints the nested objects through their own toString overrides, labelled as GroupResult.
     */
    override fun toString() = "GroupResult(device=$device, conditions=$briefingsConditions, " +
            "screenOff=$screenOff, timeWindow=$timeWindow, history=$history)"
}
