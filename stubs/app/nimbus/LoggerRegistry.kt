// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the loggers
// that the SDK writes its debug output to.
package app.nimbus

import app.nimbus.core.NimbusCore

object LoggerRegistry {
    val loggers: MutableList<NimbusCore.Logger> = mutableListOf()
}
