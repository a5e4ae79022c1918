/*
 * Emits a loading banner placeholder intent (argument 1), then asks the view model's ad loader for
 * article items, in that order.
 */
package readarticle

import banner.ShowLoadingBannerAdPlaceholder
import data.remote.FeedItemType
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingPlaceholderCoroutine(
    val viewModel: ReadArticleViewModel,
) {
    suspend operator fun invoke(scope: FlowCollector<ReadArticleIntent>) {
        scope.emit(ShowLoadingBannerAdPlaceholder(1))
        viewModel.adLoader.load(FeedItemType.ARTICLE)
    }
}
