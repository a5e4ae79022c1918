// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK's network manager with its image (Blicasso) and event-report (Kusto) handlers.
package com.taboola.android.global_components.network;

import com.taboola.android.global_components.network.handlers.TBLBlicassoHandler;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;

public class TBLNetworkManager {
    private final TBLBlicassoHandler blicassoHandler = new TBLBlicassoHandler();
    private final TBLKustoHandler kustoHandler = new TBLKustoHandler();

    public TBLBlicassoHandler getBlicassoHandler() {
        return blicassoHandler;
    }

    public TBLKustoHandler getKustoHandler() {
        return kustoHandler;
    }
}
