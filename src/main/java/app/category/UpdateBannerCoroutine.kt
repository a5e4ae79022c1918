package app.category

import Ay.d_2
import app.feed.ads.FeedItem2

private suspend fun d_2.updateBanner(banner: FeedItem2?, isFiltered: Boolean) {
    // Passes the banner on unchanged, even when null, along with the filter flag.
    c(ArticleItemLambda(banner, isFiltered))
}
