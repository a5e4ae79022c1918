/*
 * Stops events whose new connection type is 0 and passes every other event on unchanged.
 */
package tv.belsario.environment.net.handler.implementations;

import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.utils.Logger;

/**
 * NetworkChangeFilterHandler filters out any network change events of unsupported connection type (0)
 */
public class NetworkChangeFilterHandler extends BaseNetworkHandler {

    private boolean filterNetworkChange(InternalNetworkInfo networkInfo) {
        if (networkInfo.getNewNetworkInfo().getConnectionType() == 0) {
            log(Logger.TYPE.WARNING, "Unsupported connection type, can't handle networkInfo(%s) %s",
                    networkInfo.getTransactionId(), networkInfo.getNewNetworkInfo());
            return true;
        }
        return false;
    }

    @Override
    public void doWork(InternalNetworkInfo networkInfo, Callback callback) {
        // (false, null) makes BaseNetworkHandler skip the rest of the chain and report straight to
        // the caller; the transaction id is logged first because the info is not returned.
        if (filterNetworkChange(networkInfo)) {
            // Mark as a failed step.
            callback.onCompletion(false, null);
        }
        else {
            callback.onCompletion(true, networkInfo);
        }
    }
}
