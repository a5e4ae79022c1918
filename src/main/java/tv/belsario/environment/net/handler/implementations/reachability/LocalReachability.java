package tv.belsario.environment.net.handler.implementations.reachability;

import android.text.TextUtils;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * LocalReachability checks whether the local address given by its provider can still be reached:
 * a few pings, each with a short timeout.
 */
public class LocalReachability {

    private static final long PING_TIMEOUT_IN_MILLISECONDS = 1000;
    private static final int PING_ATTEMPTS = 3;

    private final LocalReachabilityIpProvider ipProvider;

    public LocalReachability(LocalReachabilityIpProvider ipProvider) {
        this.ipProvider = ipProvider;
    }

    /**
     * Succeeds when a ping to the provider's address answers; fails when there is no address or
     * no ping answers.
     */
    public void localReachabilityChange(final ICommandCallback<Boolean> callback) {
        String address = (ipProvider != null) ? ipProvider.getInternalIp() : null;
        if (TextUtils.isEmpty(address)) {
            callback.onFailure(BelsarioError.newError("No local address to check reachability of"));
            return;
        }
        new SimplePingCommand(address, PING_TIMEOUT_IN_MILLISECONDS)
                .setRetries(PING_ATTEMPTS)
                .execute(callback);
    }
}
