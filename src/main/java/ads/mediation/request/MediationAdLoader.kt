/*
 * Picks the provider currently selected for a mediated ad and hands it to AdRequestFactory, which
 * builds the feed item.
 */
package ads.mediation.request

import ads.FrontendAdEntityWrapper
import app.feed.ads.FeedItem2
import app.feed.model.LayoutMode

class MediationAdLoader(
    private val requestFactory: AdRequestFactory
){
    suspend fun loadAd(
        mediatedAd: FrontendAdEntityWrapper?,
        layoutMode: LayoutMode?,
        categoryId: String?,
    ): FeedItem2? {
        if (mediatedAd == null) return null

        val entity = mediatedAd.entity
        // find returns the first provider whose key equals currentAdProviderId. If none matches,
        // loadAd returns null without calling the factory.
        val currentProvider = mediatedAd.adProviders.find { provider ->
            provider.key == entity.currentAdProviderId
        }

        return currentProvider?.let {
            requestFactory.createRequest(
                entityId = entity.id,
                providerEntityImpl = it,
                layoutMode = layoutMode,
                categoryId = categoryId,
            )
        }
    }
}
