/*
 * Provides an INetworkManager that observes nothing: callbacks are neither stored nor invoked, and
 * every query returns a fixed empty or negative answer.
 */
package tv.belsario.environment.net.manager;

import tv.belsario.environment.net.info.NetworkInfo;

public class DefaultNetworkManager implements INetworkManager {

    @Override
    public void addNetworkChangeCallback(NetworkChangeCallback networkChangeCallback) {
    }

    @Override
    public String getDefaultNetworkId() {
        // The same fallback id that NetworkManager returns when it cannot derive one.
        return "UNKNOWN";
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        // A new object is built on every call.
        return new NetworkInfo();
    }

    @Override
    public int getWifiOnCount() {
        return 0;
    }

    @Override
    public boolean isConnectedToCellularNetwork() {
        return false;
    }

    @Override
    public boolean isConnectedToLocalNetwork() {
        return false;
    }

    @Override
    public void removeNetworkChangeCallback(NetworkChangeCallback networkChangeCallback) {
    }
}
