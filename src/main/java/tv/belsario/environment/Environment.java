/*
 * Holds process-wide static state: the application context and the current network manager.
 * Network queries and change-callback registration are forwarded to that manager. Until init runs,
 * the manager is a DefaultNetworkManager and the context is null. init replaces both, while inject
 * swaps only the manager.
 */
package tv.belsario.environment;

import android.app.Application;

import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.environment.net.manager.DefaultNetworkManager;
import tv.belsario.environment.net.manager.INetworkManager;
import tv.belsario.environment.net.manager.NetworkManagerFactory;

/**
 * Environment -
 * Data structure storing the platform's environment state
 */
public final class Environment {

    private static Application context;

    /**
     * This default is used until init or inject replaces it.
     */
    private static INetworkManager networkManager =
            new DefaultNetworkManager();

    public static void init(Application context) {
        // Builds a fresh default options object, so the network handler chain is the builder's
        // default.
        init(context, new EnvironmentOptions.Builder().build());
    }

    public static void init(Application context, EnvironmentOptions environmentOptions) {
        Environment.context = context;
        networkManager = NetworkManagerFactory.create(context, environmentOptions);
    }

    /**
     * Registers with whichever manager is current at call time. A later init or inject installs a
     * different object, and this class does not pass earlier callbacks on to it; removal likewise
     * goes to the current manager.
     */
    public static void addNetworkChangeCallback(INetworkManager.NetworkChangeCallback callback) {
        networkManager.addNetworkChangeCallback(callback);
    }

    public static Application getApplicationContext() {
        return context;
    }

    public static NetworkInfo getNetworkInfo() {
        return networkManager.getNetworkInfo();
    }

    public static INetworkManager getNetworkManager() {
        return networkManager;
    };

    /**
     * Replaces the INetworkManager object in use.
     */
    public static void inject(INetworkManager networkManager) {
        Environment.networkManager = networkManager;
    }

    public static boolean isConnectedToCellularNetwork() {
        return networkManager.isConnectedToCellularNetwork();
    }

    public static boolean isConnectedToLocalNetwork() {
        return networkManager.isConnectedToLocalNetwork();
    }

    public static void removeNetworkChangeCallback(INetworkManager.NetworkChangeCallback callback) {
        networkManager.removeNetworkChangeCallback(callback);
    }
}
