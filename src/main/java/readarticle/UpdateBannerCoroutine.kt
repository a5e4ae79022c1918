/*
 * Invoking it emits one UpdateBanner intent carrying the stored banner item and visibility flag.
 */
package readarticle

import app.feed.ads.FeedItem2
import kotlinx.coroutines.flow.FlowCollector

class UpdateBannerCoroutine(
    val bannerItem: FeedItem2?,
    val showBanner: Boolean,
) {
    suspend operator fun invoke(scope: FlowCollector<ReadArticleIntent>) {
        scope.emit(UpdateBanner(bannerItem, showBanner))
    }
}
