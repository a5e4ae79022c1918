/*
 * Reports whether the device is online, both as a one-off check and as a flow. isOnline and the
 * flow's first value both use isNetworkConnected, which looks only at the active network's
 * transports. Later flow values come from a callback that tracks every network with the internet
 * capability. The flow is debounced by one second and repeats are dropped, so brief flips while
 * switching networks do not reach collectors.
 */
package app.theme4

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.device2.NetworkStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectivityChecker(
    private val context: Context,
) : NetworkStatus {
    private fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let {
                // Only these four transports count as connected, and any other transport on the
                // active network gives false.
                return it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        }
        // Reached when there is no active network or its capabilities are null.
        return false
    }

    override fun isOnline(): Boolean {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return isNetworkConnected(connectivityManager)
    }

    /**
     * Observe network connectivity changes as a Flow.
     * @return Flow that emits true when connected, false when disconnected
     */
    override fun observeOnline(): Flow<Boolean> =
        callbackFlow {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // This set holds the matching networks that are currently up, so losing one network
            // while another stays up keeps the state online.
            val networks = mutableSetOf<Network>()

            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        networks.add(network)
                        // trySend does not suspend, so the system callback thread is never
                        // blocked.
                        trySend(true)
                    }

                    // Fires per network, so false is sent only when no other network matching the
                    // request is still connected.
                    override fun onLost(network: Network) {
                        networks.remove(network)
                        trySend(networks.isNotEmpty())
                    }
                }

            val request =
                NetworkRequest
                    .Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()

            // The callback is registered before the initial state is sent. A callback value and
            // the initial check may arrive close together, and the debounce passes on only the
            // latest one.
            connectivityManager.registerNetworkCallback(request, callback)

            // Send initial state
            trySend(isNetworkConnected(connectivityManager))

            // Release the callback when the flow is cancelled
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.debounce(1000L).distinctUntilChanged()
}
