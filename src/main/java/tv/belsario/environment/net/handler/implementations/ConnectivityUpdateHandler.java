package tv.belsario.environment.net.handler.implementations;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.environment.net.info.NetworkInfo;

public class ConnectivityUpdateHandler extends BaseNetworkHandler {

    @Override
    public void doWork(InternalNetworkInfo networkInfo, INetworkHandler.Callback callback) {
        NetworkInfo currentNetworkInfo = networkInfo.getCurrentNetworkInfo();
        NetworkInfo newNetworkInfo = networkInfo.getNewNetworkInfo();
        // Only the connection type and state count; SSID and IP changes are left to the handlers
        // after this one.
        if (newNetworkInfo.connectionStateIsEqualTo(currentNetworkInfo)) {
            log("Connectivity did NOT change %s/%s", newNetworkInfo.getConnectionTypeString(), newNetworkInfo.getConnectionStateString());
            networkInfo.setConnectivityChanged(false);
        }
        else {
            log("Connectivity changed from %s/%s > to %s/%s",
                    currentNetworkInfo.getConnectionTypeString(), currentNetworkInfo.getConnectionStateString(),
                    newNetworkInfo.getConnectionTypeString(), newNetworkInfo.getConnectionStateString());
            networkInfo.setConnectivityChanged(true);
        }
        networkInfo.getUpdatedNetworkInfo().setConnectionType(newNetworkInfo.getConnectionType());
        networkInfo.getUpdatedNetworkInfo().setConnectionState(newNetworkInfo.getConnectionState());
        callback.onCompletion(true, networkInfo);
    }
}
