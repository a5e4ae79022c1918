package tv.belsario.environment.net.manager;

import tv.belsario.environment.net.info.NetworkInfo;

/**
 * Network state: current NetworkInfo, connectivity checks and change callbacks.
 */
public interface INetworkManager {

    interface NetworkChangeCallback {
        void onNetworkInfoChange(NetworkInfo networkInfo);
    }

    void addNetworkChangeCallback(NetworkChangeCallback networkChangeCallback);

    String getDefaultNetworkId();

    NetworkInfo getNetworkInfo();

    int getWifiOnCount();

    boolean isConnectedToCellularNetwork();

    boolean isConnectedToLocalNetwork();

    void removeNetworkChangeCallback(NetworkChangeCallback networkChangeCallback);
}
