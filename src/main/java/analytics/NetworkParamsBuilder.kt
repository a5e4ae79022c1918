/*
 * Collects four string parameters for analytics: the environment name, the connection subtype, a
 * device flag and the stored wifi duration.
 */
package analytics

import app.datastore.AppPreferences
import app.device.AppSession
import app.device.DeviceInfo2
import app.device.NetworkState
import kotlinx.coroutines.flow.first

class NetworkParamsBuilder (
    val connectionInfo: NetworkState,
    val dataStore: AppPreferences,
    val deviceInfo: DeviceInfo2,
    val appInfo: AppSession
) {

    suspend fun buildNetworkParams(): Map<String, String> {
        // The connection subtype is lowercased, and network_in_wifi suspends until the preference
        // flow emits its first value.
        return mapOf(
            "environment" to "partnerProd",
            "connection_status" to connectionInfo.getNetworkInfo().getSubType().lowercase(),
            "device_secure" to deviceInfo.isTablet().toString(),
            "network_in_wifi" to dataStore.observeValue(AppPreferences.wifiDuration, "").first()
        )
    }

}
