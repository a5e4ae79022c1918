/*
 * Starts one async image load per needed picture in the caller's scope, then waits for all of them
 * and returns their cache items. A header model adds a header image job plus up to three publisher
 * icon jobs. A regular article group adds, for each feed item, a small image job and up to three
 * icon jobs. View items of any other type add nothing.
 */
package minusone.data

import app.articleimage.ImageCacheItem
import app.feed.ui.BaseViewItem
import app.feed.ui.MinusOneHeaderArticleModel
import app.feed.ui.MinusOneRegularArticleGroupModel as RegularArticleGroupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CachedImagesCoroutine(
    scope: CoroutineScope,
    articles: List<BaseViewItem>,
    repository: MinusOneFeedRepository
): List<ImageCacheItem> {
    // Jobs are added in the order they are created, so the awaited results come back in the same
    // order: each item's image first, then its icons.
    val createdJobs: MutableList<Deferred<ImageCacheItem>> = mutableListOf()
    articles.forEach { article ->
        when (article) {
            is MinusOneHeaderArticleModel -> {
                createdJobs.add(scope.async {
                    CachedHeaderImageCoroutine(article, repository = repository)
                })
                // At most three publisher icons are cached per article
                article.publisherIconUrls.take(3).forEach { publisherIconUrl ->
                    createdJobs.add(scope.async {
                        CachedPublisherIconCoroutine(
                            repository = repository,
                            publisherName = publisherIconUrl
                        )
                    })
                }
            }
            is RegularArticleGroupModel -> {
                article.feedItems.forEach { feedItem ->
                    createdJobs.add(scope.async {
                        CachedRegularImageCoroutine(
                            item = feedItem,
                            repository = repository
                        )
                    })
                    // For example, a feed item with five icon URLs gives one image job and three
                    // icon jobs, so four cache items.
                    feedItem.publisherIconUrls.take(3).forEach { publisherIconUrl ->
                        createdJobs.add(scope.async {
                            CachedPublisherIconCoroutine(
                                repository = repository,
                                publisherName = publisherIconUrl
                            )
                        })
                    }
                }
            }
        }
    }
    // With no jobs this returns an empty list, and if any job throws, awaitAll throws to the
    // caller instead of returning partial results.
    return awaitAll(*createdJobs.toTypedArray())
}
