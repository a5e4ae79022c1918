/*
 * Turns the active network's transports into a ClientInfo connection type by querying the wrapped
 * ConnectivityManager on each call.
 */
package app.providers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.consent3.ClientInfo

class ConnectivityManagerHolder(val connectivityManager: ConnectivityManager) {

    fun getConnectionType(): ClientInfo.ConnectionType {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Wi-Fi is checked first, so a network with both transports reports WIFI; with no active
        // network, or a transport such as ethernet, the result is INVALID.
        return when {
            capabilities == null -> ClientInfo.ConnectionType.INVALID
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ClientInfo.ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ClientInfo.ConnectionType.CELLULAR
            else -> ClientInfo.ConnectionType.INVALID
        }
    }
}
