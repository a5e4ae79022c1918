// Stand-in for the IAB Open Measurement SDK as bundled by Taboola (com.iab.omid.library.taboola), which no
// reachable registry serves: the kind of creative a session measures.
package com.iab.omid.library.taboola.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
