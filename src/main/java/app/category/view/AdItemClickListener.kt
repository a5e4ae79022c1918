package app.category.view

import ad.components.AdComponentProviderImpl
import app.category.CategoryViewModel
import app.feed.ads.FeedItem2

/**
 * Requests the ad for an ad item of the given feed through the ad component provider.
 */
class AdItemClickListener(
    private val adComponentProvider: AdComponentProviderImpl,
    private val screenName: String,
    private val viewModel: CategoryViewModel
) : (FeedItem2) -> Unit {
    /**
     * Each invocation issues a new request through the handler; nothing here stops repeated
     * requests for the same item.
     */
    override fun invoke(adItem: FeedItem2) {
        adComponentProvider.requestAd(
            adItem,
            screenName,
            viewModel
        )
    }
}
