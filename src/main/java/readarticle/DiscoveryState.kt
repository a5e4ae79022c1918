package readarticle

import app.feed.ads.FeedItem2

/**
 * The banner loader's callback for the read-article screen: hands the loaded item, and whether its
 * loading placeholder shows, to the view model.
 */
internal class DiscoveryState(
    private val viewModel: ReadArticleViewModel,
) : (FeedItem2?, Boolean) -> Unit {
    override fun invoke(bannerItem: FeedItem2?, showBanner: Boolean) {
        viewModel.updateBanner(bannerItem, showBanner)
    }
}
