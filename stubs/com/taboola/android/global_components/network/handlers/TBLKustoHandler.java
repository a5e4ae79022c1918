// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the SDK's event report to Taboola's servers; plain: events are dropped and the callback is not
// called.
package com.taboola.android.global_components.network.handlers;

import com.taboola.lightnetwork.protocols.http.HttpManager;

public class TBLKustoHandler {

    public void sendEventToKusto(Object event, HttpManager.NetworkResponse callback) {
    }
}
