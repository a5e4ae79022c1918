/*
 * Tracks connectivity with ConnectivityManager network callbacks and feeds the results into the
 * shared NetworkManager pipeline. The constructor registers a default-network callback plus one
 * request callback each for the Wi-Fi and cellular transports, then reports the currently active
 * network. Only two events produce updates: the default callback's onAvailable reports the new
 * default network's capabilities with a forced connected state, and a transport callback's onLost
 * reports that transport as disconnected. Every other event is only logged. Each report is built
 * in a task given to AsyncManager.runInBackground and then passed to onNetworkInfoChange.
 */
package tv.belsario.environment.net.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import org.jetbrains.annotations.NotNull;

import tv.belsario.environment.EnvironmentOptions;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

import java.util.ArrayList;
import java.util.List;

class NewNetworkManager extends NetworkManager {

    /**
     * Null when the service is unavailable; in that case no callbacks are registered and no state
     * is reported.
     */
    private final ConnectivityManager connectivityManager;

    public NewNetworkManager(
            Application application, EnvironmentOptions environmentOptions) throws RuntimeException{
        super(application, environmentOptions);

        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // A callback is recorded only after its registration returns, so a failure unregisters
            // exactly those already registered.
            List<ConnectivityManager.NetworkCallback> registeredCallbacks = new ArrayList<>();
            try {
                DefaultNetworkCallback defaultNetworkCallback = new DefaultNetworkCallback();
                connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback);
                registeredCallbacks.add(defaultNetworkCallback);

                NetworkCallback wifiCallback = new NetworkCallback(NetworkCapabilities.TRANSPORT_WIFI);
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .build(),
                        wifiCallback
                );
                registeredCallbacks.add(wifiCallback);

                NetworkCallback cellularCallback = new NetworkCallback(NetworkCapabilities.TRANSPORT_CELLULAR);
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build(),
                        cellularCallback
                );
                registeredCallbacks.add(cellularCallback);

                // Reports the network active at construction; if none is active, nothing is sent
                // until a callback fires.
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    handleActiveNetwork(activeNetwork);
                }
            } catch (SecurityException e) {
                Logger.w(LOG_TAG, "Cannot register network callbacks due to security restrictions. " +
                    "This typically happens when the default network is restricted " +
                    "and requires special permissions. " +
                    "Will fallback to legacy broadcast-based network monitoring.");
                unregisterCallbacks(registeredCallbacks);
                // Rethrown so that NetworkManagerFactory can fall back to LegacyNetworkManager.
                throw e;
            } catch (Exception e) {
                Logger.w(LOG_TAG, "Unexpected error while initializing NewNetworkManager: " + e);
                unregisterCallbacks(registeredCallbacks);
                throw e;
            }
        }
    }

    private void unregisterCallbacks(List<ConnectivityManager.NetworkCallback> callbacks) {
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            connectivityManager.unregisterNetworkCallback(callback);
        }
    }

    /**
     * Both type and state come from the capabilities; callers may override the state afterwards.
     */
    private NetworkInfo createNetworkInfo(NetworkCapabilities networkCapabilities){

        NetworkInfo networkInfo = new NetworkInfo();

        networkInfo.setConnectionType(NetworkInfo.toConnectionType(networkCapabilities));
        networkInfo.setConnectionState(NetworkInfo.toConnectionState(networkCapabilities));

        return networkInfo;
    }

    /**
     * The task captures the network, so its capabilities are read when the task runs, not when
     * this method is called.
     */
    private void handleActiveNetwork(Network network) {
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {

                // Can be null if ConnectivityManager no longer knows the network; the null goes
                // straight to the converters.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

                NetworkInfo networkInfo = createNetworkInfo(networkCapabilities);

                Logger.i(LOG_TAG, "Created networkInfo (from activeNetwork): " + networkInfo);

                onNetworkInfoChange(networkInfo);
            }
        });
    }

    private void handleOnAvailableCallback(Network network) {
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {

                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // The state taken from the capabilities is discarded and forced to the value below
                // for every onAvailable report.
                NetworkInfo networkInfo = createNetworkInfo(networkCapabilities);
                // connected
                networkInfo.setConnectionState(2);

                Logger.i(LOG_TAG, "Created networkInfo (from onAvailableCallback): " + networkInfo);

                onNetworkInfoChange(networkInfo);
            }
        });
    }

    private void handleOnLostCallback(Network network, int transport) {
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {

                // Built without consulting the lost network: only the callback's registered
                // transport and a forced state are reported.
                NetworkInfo networkInfo = new NetworkInfo();
                // Uses the int overload of toConnectionType, fed a NetworkCapabilities TRANSPORT_
                // constant.
                networkInfo.setConnectionType(NetworkInfo.toConnectionType(transport));
                // disconnected
                networkInfo.setConnectionState(0);

                Logger.i(LOG_TAG,  "Created networkInfo (from onLostCallback): " + networkInfo);

                onNetworkInfoChange(networkInfo);
            }
        });
    }

    /**
     * Registered once per transport; the transport is used only for logging and for the type in
     * loss reports.
     */
    public class NetworkCallback extends ConnectivityManager.NetworkCallback {

        private final int transport;

        public NetworkCallback(int transport) { this.transport = transport; }

        @Override
        public void onAvailable(@NotNull Network network) {

            super.onAvailable(network);

            Logger.v(LOG_TAG, "NetworkCallback: onAvailable" + "(" + transport + ")" + network);
        }

        @Override
        public void onBlockedStatusChanged(@NotNull Network network, boolean blocked) {

            Logger.v(LOG_TAG, "NetworkCallback: onBlockedStatusChanged" + "(" + transport + ")" + network + "blocked" + blocked);
        }

        @Override
        public void onCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {

            // Capability changes on a Wi-Fi or cellular network are only logged, so the reported
            // state reflects capabilities as read at onAvailable or at start.
            Logger.v(LOG_TAG, "NetworkCallback: onCapabilitiesChanged" + "(" + transport + ")" + network + "networkCapabilities" + networkCapabilities);
        }

        @Override
        public void onLinkPropertiesChanged(@NotNull Network network, @NotNull LinkProperties linkProperties) {

            Logger.v(LOG_TAG, "NetworkCallback: onLinkPropertiesChanged" + "(" + transport + ")" + network + "linkProperties" + linkProperties);
        }

        @Override
        public void onLosing(@NotNull Network network, int maxMsToLive) {

            Logger.v(LOG_TAG, "NetworkCallback: onLosing" + "(" + transport + ")" + network + "maxMsToLive" + maxMsToLive);
        }

        @Override
        public void onLost(@NotNull Network network) {

            super.onLost(network);

            Logger.v(LOG_TAG,  "NetworkCallback: onLost" + "(" + transport + ")" + network);

            // A Wi-Fi or cellular loss is reported even if that network was not the default one,
            // so the merged state can show disconnected while another network remains the default.
            handleOnLostCallback(network, transport);
        }
    };

    public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {

        private DefaultNetworkCallback() {
        }

        @Override
        public void onAvailable(@NotNull Network network) {

            super.onAvailable(network);

            Logger.v(LOG_TAG,  "DefaultNetworkCallback: onAvailable " + network);

            // This is the only place where a gained connection is reported; capability changes and
            // loss on the default network are only logged.
            handleOnAvailableCallback(network);
        }

        @Override
        public void onBlockedStatusChanged(@NotNull Network network, boolean blocked) {

            Logger.v(LOG_TAG,  "DefaultNetworkCallback: onBlockedStatusChanged " + network + "blocked" + blocked);
        }

        @Override
        public void onCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {

            Logger.v(LOG_TAG, "DefaultNetworkCallback: onCapabilitiesChanged " + network + "networkCapabilities" + networkCapabilities);
        }

        @Override
        public void onLinkPropertiesChanged(@NotNull Network network, @NotNull LinkProperties linkProperties) {

            Logger.v(LOG_TAG, "DefaultNetworkCallback: onLinkPropertiesChanged " + network + "linkProperties" + linkProperties);
        }

        @Override
        public void onLosing(@NotNull Network network, int maxMsToLive) {

            Logger.v(LOG_TAG, "DefaultNetworkCallback: onLinkPropertiesChanged " + network + "maxMsToLive" + maxMsToLive);
        }

        @Override
        public void onLost(@NotNull Network network) {

            super.onLost(network);

            // Losing the default network sends no update here; the transport callbacks report
            // losses instead.
            Logger.v(LOG_TAG, "DefaultNetworkCallback: onLost " + network);
        }

        @Override
        public void onUnavailable() {

            Logger.v(LOG_TAG, "DefaultNetworkCallback: onUnavailable");
        }
    };
}
