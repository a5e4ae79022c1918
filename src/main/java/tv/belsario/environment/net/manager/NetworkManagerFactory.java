/*
 * Picks the network manager implementation: the callback-based NewNetworkManager when its
 * constructor succeeds, otherwise the broadcast-based LegacyNetworkManager.
 */
package tv.belsario.environment.net.manager;

import android.app.Application;

import tv.belsario.environment.EnvironmentOptions;
import tv.belsario.utils.Logger;

public class NetworkManagerFactory {

    private static final String LOG_TAG = "NetworkManagerFactory";

    public static INetworkManager create(Application application, EnvironmentOptions environmentOptions) {
        try {
            // NewNetworkManager unregisters the callbacks it already registered before rethrowing,
            // so falling back does not leave both monitors running.
            return new NewNetworkManager(application, environmentOptions);
        } catch (SecurityException securityException) {
            // If the callbacks could not be registered due to security restrictions,
            // fall back to LegacyNetworkManager.
            Logger.w(LOG_TAG, "Cannot use NetworkCallback-based manager due to security restrictions. " +
                "Falling back to broadcast-based legacy manager. " +
                "This typically happens when the default network is restricted " +
                "and requires CONNECTIVITY_USE_RESTRICTED_NETWORKS permission.");

            return new LegacyNetworkManager(application, environmentOptions);
        } catch (Exception exception) {
            Logger.w(LOG_TAG, "Unexpected error while creating NewNetworkManager: " + exception);
            // Any other Exception also falls back; Errors are not caught and reach the caller.
            return new LegacyNetworkManager(application, environmentOptions);
        }
    }
}
