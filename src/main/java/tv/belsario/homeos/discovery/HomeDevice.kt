/*
 * Describes one discovered home device by its id, names, model details, maker and platform type.
 */
package tv.belsario.homeos.discovery

data class HomeDevice(
    val deviceId: String,
    val friendlyName: String,
    val modelName: String,
    val modelNumber: String,
    val manufacturer: String,
    val deviceType: HomeDeviceType
)
