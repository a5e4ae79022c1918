/*
 * Builds the string parameters that describe a casting device, and carries the Firebase strategy
 * and Gson that the listener uses.
 */
package app.analytics.belsario

import app.analytics9.FirebaseAnalyticsStrategy
import com.google.gson.Gson
import tv.belsario.homeos.discovery.HomeDevice

class DeviceParamsMapper(
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    val gson: Gson,
) {
    /**
     * The manufacturer goes under host and the friendly name under title, and deviceType
     * contributes its enum name.
     */
    fun toDeviceParams(device: HomeDevice): Map<String, String> {
        return mapOf(
            "id" to device.deviceId,
            "type" to device.deviceType.name,
            "title" to device.friendlyName,
            "host" to device.manufacturer,
            "modelName" to device.modelName,
            "modelNumber" to device.modelNumber,
        )
    }
}
