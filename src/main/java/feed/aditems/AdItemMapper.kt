package feed.aditems

import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import app.feed4.FeedComponentHandlers

/**
 * Holds the feed's ad provider mappers and joins the providers mapped for one ad into a stored frontend ad.
 */
class AdItemMapper(
    val componentHandlers: FeedComponentHandlers,
) {
    /**
     * No providers give null. The first provider is the ad's current one, as after a fallback reset.
     */
    fun toFrontendAdEntity(
        providers: List<AdProviderEntity>,
        id: String,
        contentItemId: String?,
        garretixComponentId: String?,
    ): FrontendAdEntityWrapper? {
        val firstProvider = providers.firstOrNull() ?: return null
        return FrontendAdEntityWrapper(
            FrontendAdEntity(
                id = id,
                garretixComponentId = garretixComponentId,
                contentItemId = contentItemId,
                currentAdProviderId = firstProvider.key,
            ),
            providers,
        )
    }
}
