// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the type of what sends ad requests.
package com.adsbynimbus.request

interface RequestManager {
    /** Receives the response or the error of a request. */
    interface Listener : NimbusResponse.Listener, com.adsbynimbus.NimbusError.Listener
}
