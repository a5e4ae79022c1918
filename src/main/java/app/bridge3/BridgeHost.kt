package app.bridge3

import app.uri.UriFactory

/**
 * The bridge a destination navigates through, with the UriFactory that builds its routes.
 */
class BridgeHost(
    val bridge: AppBridge,
    val params: UriFactory,
)
