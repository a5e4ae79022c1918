/*
 * Mode 0 renders an ad's unit id and network for logging; other modes just cast to
 * StorytellerError and return Unit.
 */
package ads.compose

import ads.config3.AdDetails
import app.storyteller5.StorytellerError

class AdPlacementFormatter(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> { val ci: AdDetails = p1 as AdDetails
            " {adUnitId=${ci.adUnitId}}, placement=${ci.networkName}" }
        else -> { p1 as StorytellerError
            Unit }
    }
}
