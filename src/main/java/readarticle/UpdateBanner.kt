package readarticle

import app.feed.ads.FeedItem2

/**
 * Carries the banner item and whether it is shown.
 */
data class UpdateBanner(
    val bannerItem: FeedItem2?,
    val showBanner: Boolean,
) : ReadArticleIntent
