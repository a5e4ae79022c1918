// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the bridge to a Taboola web feed. There is no Taboola page, so events go nowhere.
package com.taboola.android.tblweb;

import androidx.annotation.NonNull;

public class TBLWebViewManager {
    public void emitTaboolaBridgeEvent(@NonNull String eventName, @NonNull String eventData) {
        // no Taboola web page is ever loaded to receive the event
    }
}
