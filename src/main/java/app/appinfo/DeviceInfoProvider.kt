/*
 * Collects device facts from DeviceInfo2, the network state and the system into a DeviceInfo
 * proto. Values are converted to the proto's types: the API level becomes a string and the pixel
 * sizes become floats. The transport type and the profile string are mapped onto proto enums.
 */
package app.appinfo

import android.os.Build
import app.device.DeviceInfo2
import app.device.NetworkState
import app.feed.model2.TransportType
import com.lanvora.contentapp.proto.DeviceInfo
import java.util.TimeZone
import javax.inject.Inject

class DeviceInfoProvider @Inject constructor(
    private val deviceInfoUtil: DeviceInfo2,
    private val connectionTypeUtil: NetworkState
) {
    suspend fun buildDeviceInfo(): DeviceInfo = DeviceInfo.newBuilder()
        .setLocale(deviceInfoUtil.getLocale())
        .setUserAgent(deviceInfoUtil.getUserAgent())
        .setOsType(DeviceInfo.OsType.OS_TYPE_ANDROID)
        .setOsVersion(deviceInfoUtil.getApiLevel().toString())
        .setModel(run { deviceInfoUtil.getModel(); Build.MODEL })
        .setManufacturer(run { deviceInfoUtil.getManufacturer(); Build.MANUFACTURER })
        .setScreenDensity(deviceInfoUtil.getScreenDensity())
        .setScreenHeightInPixels(deviceInfoUtil.getScreenHeightInPixels().toFloat())
        .setScreenWidthInPixels(deviceInfoUtil.getScreenWidthInPixels().toFloat())
        .setDeviceId(deviceInfoUtil.getDeviceId())
        .setTimezoneId(TimeZone.getDefault().id)
        .setConnectionType(
            when (connectionTypeUtil.getConnectionType()) {
                // Because the when is used as an expression with no else, it must cover every
                // TransportType, so a new transport value needs its own branch here.
                TransportType.WIFI -> DeviceInfo.ConnectionType.CONNECTION_TYPE_WIFI
                TransportType.CELLULAR -> DeviceInfo.ConnectionType.CONNECTION_TYPE_CELLULAR
                TransportType.UNKNOWN -> DeviceInfo.ConnectionType.CONNECTION_TYPE_UNSPECIFIED
            }
        )
        .setDeviceType(resolveDeviceType())
        .build()

    /**
     * Matches the profile string exactly, so any other value, including a different casing such as
     * "Phone", maps to UNSPECIFIED.
     */
    suspend fun resolveDeviceType(): DeviceInfo.DeviceType {
        return when (deviceInfoUtil.loadProfile()) {
            "phone" -> DeviceInfo.DeviceType.DEVICE_TYPE_PHONE
            "tablet" -> DeviceInfo.DeviceType.DEVICE_TYPE_TABLET
            else -> DeviceInfo.DeviceType.DEVICE_TYPE_UNSPECIFIED
        }
    }
}
