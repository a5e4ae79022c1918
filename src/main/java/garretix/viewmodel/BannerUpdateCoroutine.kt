/*
 * Applies a banner update to the screen state by running one reducer, built from the given feed
 * item and visibility flag, inside the Orbit intent scope.
 */
package garretix.viewmodel

import app.feed.ads.FeedItem2
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class BannerUpdateCoroutine(
    private val bannerModel: FeedItem2,
    private val showBanner: Boolean,
) : suspend (Syntax<GarretixViewState, NavigateEvent>) -> Unit {
    override suspend fun invoke(scope: Syntax<GarretixViewState, NavigateEvent>) {
        scope.reduce(ReplaceArticleReducer(bannerModel, showBanner) as (IntentContext<GarretixViewState>) -> GarretixViewState)
    }
}
