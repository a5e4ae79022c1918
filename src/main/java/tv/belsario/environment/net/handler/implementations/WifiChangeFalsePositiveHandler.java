/*
 * Clears a WiFi-changed flag when the change looks like a false positive, judged by a local
 * reachability check. doWork validates only when the current and updated info both show a
 * connected WiFi, the updated SSID begins with "TMP" (the prefix WifiUpdateHandler gives its
 * random placeholder SSIDs), and the IP did not change. Otherwise it completes at once.
 * doFalsePositiveValidation needs a provider set through setLocalReachabilityIPProvider beforehand
 * and skips validation without one. Every path calls the callback with true, so this handler never
 * fails the chain; only the success path alters the shared InternalNetworkInfo.
 */
package tv.belsario.environment.net.handler.implementations;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.handler.implementations.reachability.LocalReachability;
import tv.belsario.environment.net.handler.implementations.reachability.LocalReachabilityIpProvider;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * WifiChangeFalsePositiveHandler determines if a change in WiFi network is
 * reported correctly
 */
public class WifiChangeFalsePositiveHandler extends BaseNetworkHandler {
    private LocalReachabilityIpProvider localReachabilityIpProvider;
    private LocalReachability localReachability;

    @Override
    public void doWork(InternalNetworkInfo internalNetworkInfo, INetworkHandler.Callback callback) {

        // A placeholder SSID means the real SSID/BSSID could not be read, so the reported WiFi
        // change may be spurious. If the IP changed, the check is skipped and the flag set earlier
        // stays as it is.
        boolean shouldDetectFalsePositive = internalNetworkInfo.getCurrentNetworkInfo().getConnectionType() == NetworkInfo.WIFI
                && internalNetworkInfo.getCurrentNetworkInfo().getConnectionState() == NetworkInfo.CONNECTED &&
                internalNetworkInfo.getUpdatedNetworkInfo().getConnectionType() == NetworkInfo.WIFI
                && internalNetworkInfo.getUpdatedNetworkInfo().getConnectionState() == NetworkInfo.CONNECTED	&&
                internalNetworkInfo.getUpdatedNetworkInfo().getSsid().startsWith("TMP") &&
                internalNetworkInfo.getUpdatedNetworkInfo().getSsid().startsWith("TMP") && !internalNetworkInfo.isIpChanged();

        if (shouldDetectFalsePositive) {
            doFalsePositiveValidation(internalNetworkInfo, callback);
        } else {
            log("Skipping WiFi change validation");
            callback.onCompletion(true, internalNetworkInfo);
        }
    }

    public void setLocalReachabilityIPProvider(LocalReachabilityIpProvider providerIp) {
        localReachabilityIpProvider = providerIp;
    }

    public void doFalsePositiveValidation(final InternalNetworkInfo internalNetworkInfo, final INetworkHandler.Callback callback) {

        if (localReachabilityIpProvider == null) {
            log("Skipping WiFi change validation because localReachabilityIPProvider is not set!");
            callback.onCompletion(true, internalNetworkInfo);
            return;
        }

        // A fresh LocalReachability is built from the provider on each validation and kept in the
        // field, replacing any earlier one.
        localReachability = new LocalReachability(localReachabilityIpProvider);

        localReachability.localReachabilityChange(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                log("Wifi change false positive detected");
                // A reachable local target counts as the same network, so the flag is cleared
                // before completion.
                internalNetworkInfo.setWifiChanged(false);
                callback.onCompletion(true, internalNetworkInfo);
            }

            @Override
            public void onFailure(BelsarioError error) {
                // Leaves isWifiChanged as it was and still reports success.
                log("Wifi change seems to true positive");
                callback.onCompletion(true, internalNetworkInfo);
            }
        });
    }
}
