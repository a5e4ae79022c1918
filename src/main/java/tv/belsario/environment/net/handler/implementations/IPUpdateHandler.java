/*
 * Decides whether the device's internal IPv4 address changed for this event and records the
 * result. It compares the address in the current info with a freshly read one, sets the ip-changed
 * flag and writes the chosen address into the updated info. It then always passes the event on
 * with true.
 */
package tv.belsario.environment.net.handler.implementations;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.NetworkUtils;

public class IPUpdateHandler extends BaseNetworkHandler {

    private final NetworkUtils networkUtils;

    public IPUpdateHandler() {
        this.networkUtils = new NetworkUtils();
    }

    public IPUpdateHandler(NetworkUtils networkUtils) {
        this.networkUtils = networkUtils;
    }

    @Override
    public void doWork(InternalNetworkInfo networkInfo, INetworkHandler.Callback callback) {
        String currentInternalIpAddress = networkInfo.getCurrentNetworkInfo().getInternalIpAddress();
        String newInternalIpAddress = networkUtils.getIPV4Address();
        int currentConnectionType = networkInfo.getCurrentNetworkInfo().getConnectionType();
        int currentConnectionState = networkInfo.getCurrentNetworkInfo().getConnectionState();
        int newConnectionType = networkInfo.getNewNetworkInfo().getConnectionType();
        networkInfo.getNewNetworkInfo().getConnectionState();
        boolean isCellularToWifiTransition = currentConnectionType == 2 && currentConnectionState == 2 && newConnectionType == 1;
        boolean isWifiToWifiSennding = currentConnectionType == 1 && newConnectionType == 1;
        // currentInternalIpAddress is dereferenced here, so the current info must hold a non-null
        // address.
        boolean ipChanged = !currentInternalIpAddress.equals(newInternalIpAddress);
        // During mobile-to-wifi and wifi-to-wifi transitions the IP is treated as unchanged
        if (isCellularToWifiTransition || isWifiToWifiSennding || !ipChanged) {
            log("Internal IP did NOT change %s = %s", currentInternalIpAddress, newInternalIpAddress);
            networkInfo.setIpChanged(false);
            networkInfo.getUpdatedNetworkInfo().setInternalIpAddress(currentInternalIpAddress);
        }
        else {
            log("Internal IP changed from %s > to %s", currentInternalIpAddress, newInternalIpAddress);
            networkInfo.setIpChanged(true);
            networkInfo.getUpdatedNetworkInfo().setInternalIpAddress(newInternalIpAddress);
        }
        callback.onCompletion(true, networkInfo);
    }
}
