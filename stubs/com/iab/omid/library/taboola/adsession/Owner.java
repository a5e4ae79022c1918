// Stand-in for the IAB Open Measurement SDK as bundled by Taboola (com.iab.omid.library.taboola), which no
// reachable registry serves: which layer reports an event.
package com.iab.omid.library.taboola.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
