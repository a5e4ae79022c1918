/*
 * Handles discovery events for the remote install service. When a discovered service's name
 * matches the device's friendly name, ignoring case, it looks up the configured app store id. The
 * returned future is passed to InstallFutureCallback. Discovery failure is reported to play's
 * callback as an error; a lost service is only logged.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

class InstallDiscoveryCallback implements DiscoveryListener
{

    final FireTvConnector connector;
    final ICommandCallback callback;

    public InstallDiscoveryCallback(FireTvConnector connector, ICommandCallback callback) {
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public void installServiceDiscovered(DiscoveryService service)
    {
        Logger.d(FireTvConnector.getLogTag(), "Found RemoteInstallService for:" + service.getName());
        // A service with a different name is ignored, and the callback is not called for it.
        if (this.connector.device.friendlyName.equalsIgnoreCase(service.getName()))
        {
            service.lookupService(this.connector.device.getType().getConfig().mAppStoreId)
                    .addListener(new InstallFutureCallback(this));
        }
    }

    @Override
    public void installServiceLost(DiscoveryService service)
    {
        Logger.d(FireTvConnector.getLogTag(), "Lost RemoteInstallService for:" + (service != null ? service.getName() : ""));
    }

    @Override
    public void discoveryFailure()
    {
        Logger.d(FireTvConnector.getLogTag(), "Discovery failure");
        FireTvConnector.onInstallError(this.connector,
                new Exception("WhisperPlay Discovery failure"), this.callback);
    }
}
