package app.verticalvideo5

import app.bridge3.AppBridge
import app.uri.UriFactory

/**
 * What the vertical video screen navigates through: the app bridge, and the route builder that
 * names each bridge call's target.
 */
class VerticalVideoBridges(
    val appBridge: AppBridge,
    val uriFactory: UriFactory,
)
