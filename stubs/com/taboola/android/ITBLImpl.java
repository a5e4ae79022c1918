// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK's implementation object, which hands out its network manager.
package com.taboola.android;

import com.taboola.android.global_components.network.TBLNetworkManager;

public class ITBLImpl {
    private final TBLNetworkManager networkManager = new TBLNetworkManager();

    public TBLNetworkManager getNetworkManager() {
        return networkManager;
    }
}
