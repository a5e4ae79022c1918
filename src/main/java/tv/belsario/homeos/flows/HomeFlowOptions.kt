/*
 * Holds an optional device; context lives outside equals and copy.
 */
package tv.belsario.homeos.flows

import tv.belsario.homeos.discovery.HomeDevice

data class HomeFlowOptions(
    val device: HomeDevice? = null,
) {
    var context: Any? = null
}
