/*
 * Describes the app install for briefing checks: version, install and first-launch timestamps, and
 * a service state that is kept as a String rather than a Boolean. Every field defaults to null.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class DeviceInfo2(
    @JsonKey("appVersion")
    val appVersion: String? = null,
    @JsonKey("installTimestamp")
    val installTimestamp: Long? = null,
    @JsonKey("appFirstLaunchTimestamp")
    val appFirstLaunchTimestamp: Long? = null,
    @JsonKey("serviceRunning")
    val serviceRunning: String? = null
) {
    override fun toString() = "GroupDevice(appVersion=$appVersion, installTimestamp=$installTimestamp, " +
            "appFirstLaunchTimestamp=$appFirstLaunchTimestamp, serviceRunning=$serviceRunning)"
}
