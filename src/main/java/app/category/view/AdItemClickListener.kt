package app.category.view

import ad.components.AdComponentProviderImpl
import ad.components.AdRequestHandler
import app.category.CategoryViewModel
import app.feed.ads.AdItem

/**
 * Requests the ad for an ad item of the given feed through the ad component provider.
 */
class AdItemClickListener(
    private val adComponentProvider: AdComponentProviderImpl,
    private val screenName: String,
    private val viewModel: CategoryViewModel
) : (AdItem) -> Unit {
    /**
     * Each invocation issues a new request through the handler; nothing here stops repeated
     * requests for the same item.
     */
    override fun invoke(adItem: AdItem) {
        AdRequestHandler.requestAd(
            adComponentProvider,
            adItem,
            screenName,
            viewModel
        )
    }
}
