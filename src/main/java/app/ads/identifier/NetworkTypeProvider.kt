/*
 * Reports the kind of the current connection. getConnectionType reads the active network's
 * capabilities as WIFI, CELLULAR or UNKNOWN. getNetworkInfo passes WIFI through, turns CELLULAR
 * into a generation through resolveCellularType and treats anything else as NONE. RemoteException
 * and SecurityException from the system services are logged and reported as NONE rather than
 * thrown.
 */
package app.ads.identifier

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.telephony.TelephonyManager
import logging.Logger2
import app.device.FeedState
import app.device.NetworkState
import app.feed.model2.ConnectionType
import app.feed.model2.TransportType

class NetworkTypeProvider(
    val connectivityManager: ConnectivityManager,
    val telephonyManager: TelephonyManager,
    val permissionUtil: FeedState,
) : NetworkState {

    @SuppressLint("MissingPermission")
    override fun getNetworkInfo(): ConnectionType {
        try {
            val type = getConnectionType()
            // Wi-Fi is tested before cellular in getConnectionType, so a network that has both
            // transports reports WIFI.
            return when (type) {
                TransportType.WIFI -> ConnectionType.WIFI
                TransportType.CELLULAR -> resolveCellularType()
                else -> ConnectionType.NONE
            }
        } catch (e: RemoteException) {
            Logger2.log("Failed to get network type", e)
            return ConnectionType.NONE
        } catch (e: SecurityException) {
            Logger2.log("No Permission for Reading Network Type", e)
            return ConnectionType.NONE
        }
    }

    /**
     * Resolves the cellular generation (2G, 3G, 4G, 5G) of the active connection.
     */
    @SuppressLint("MissingPermission")
    fun resolveCellularType(): ConnectionType {
        // The source of the subtype depends only on permissionUtil.isConnected(). On the fallback
        // path a missing activeNetworkInfo gives null, which matches no branch below and yields
        // UNKNOWN.
        val subtype = if (permissionUtil.isConnected()) {
            // Permission granted: ask the telephony manager
            telephonyManager.dataNetworkType
        } else {
            // Otherwise use the active network info
            connectivityManager.activeNetworkInfo?.subtype
        }

        // Subtype codes not listed here, NETWORK_TYPE_UNKNOWN among them, give
        // ConnectionType.UNKNOWN, not NONE.
        return when (subtype) {
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_GSM -> ConnectionType.TWO_G

            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> ConnectionType.THREE_G

            // IWLAN and the raw value 19 are counted as 4G alongside LTE.
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN,
            19 -> ConnectionType.FOUR_G

            TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.FIVE_G

            else -> ConnectionType.UNKNOWN
        }
    }

    /**
     * Returns the current transport type of the active network.
     */
    @SuppressLint("NewApi")
    override fun getConnectionType(): TransportType {
        // With no active network this is null, the capabilities lookup returns null, both
        // transport checks fail and the result is UNKNOWN.
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                TransportType.WIFI

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                TransportType.CELLULAR

            else -> TransportType.UNKNOWN
        }
    }
}
