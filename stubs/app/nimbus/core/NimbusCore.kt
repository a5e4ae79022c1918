// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the SDK's
// global switches (test mode, debug output) and its logger type.
package app.nimbus.core

import logging.Logger2

object NimbusCore {
    var testMode: Boolean = false
    var debugEnabled: Boolean = false

    fun interface Logger {
        fun log(message: String)

        /** Writes to the app's log. */
        class Default : Logger {
            override fun log(message: String) = Logger2.log(message)
        }
    }
}
