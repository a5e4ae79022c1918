/*
 * Mode 0 turns a Google ad config into a log line; any other mode sets a user-agent config from
 * the JVM's http.agent property.
 */
package ads.compose

import ads.config3.AdDetails
import ads.config3.GoogleAdConfig
import io.ktor.client.plugins.UserAgentConfig

class AdInfoFormatter(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> { val ad: AdDetails = p1 as GoogleAdConfig
            "${ad.javaClass.simpleName} {id=${ad.id}, adUnitId=${ad.adUnitId}}, placement=${ad.networkName}" }
        else -> { val config: UserAgentConfig = p1 as UserAgentConfig
            // An unset property keeps the current agent.
            config.agent = System.getProperty("http.agent") ?: config.agent
            Unit
        }
    }
}
