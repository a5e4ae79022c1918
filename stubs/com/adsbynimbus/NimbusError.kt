// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the SDK's error.
package com.adsbynimbus

class NimbusError(
    @JvmField val errorType: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {

    enum class ErrorType {
        NO_BID,
        NETWORK_ERROR,
    }

    /** Receives an error. */
    fun interface Listener {
        fun onError(error: NimbusError)
    }
}
