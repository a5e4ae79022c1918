package app.articleimage

import android.graphics.Bitmap
import app.R
import app.feed.ui.BaseViewItem
import app.feed.ui.MinusOneHeaderArticleModel
import app.feed.ui.MinusOneRegularArticleGroupModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads and keeps the minus-one feed's images: an article's image keyed by the article id, a
 * publisher icon keyed by its URL (at most three icons per article). Loaded bitmaps are kept
 * until [clearCache], so later loads of the same keys reuse them.
 */
class ImageRepository(
    private val imageLoader: ImageLoader,
) {
    private val cache = ConcurrentHashMap<String, Bitmap>()

    /** Drops every kept bitmap, so the next [loadImages] loads them again. */
    fun clearCache() {
        cache.clear()
    }

    /**
     * Starts every image load in parallel on [scope] and waits for all of them; the results
     * follow the order of [items]. Items that are neither header nor group models load nothing.
     */
    suspend fun loadImages(scope: CoroutineScope, items: List<BaseViewItem>): List<ImageCacheItem> {
        val jobs = mutableListOf<Deferred<ImageCacheItem>>()
        items.forEach { item ->
            when (item) {
                is MinusOneHeaderArticleModel -> {
                    jobs += scope.async { load(item.id, item.imageUrl, ArticleImageType.HEADER_ARTICLE_IMAGE, null) }
                    item.publisherIconUrls.take(3).forEach { iconUrl ->
                        jobs += scope.async { load(iconUrl, iconUrl, ArticleImageType.THUMBNAIL_IMAGE, R.drawable.ic_placeholder_logo) }
                    }
                }
                is MinusOneRegularArticleGroupModel -> item.feedItems.forEach { feedItem ->
                    jobs += scope.async { load(feedItem.id, feedItem.imageUrl, ArticleImageType.SMALL_ARTICLE_IMAGE, null) }
                    feedItem.publisherIconUrls.take(3).forEach { iconUrl ->
                        jobs += scope.async { load(iconUrl, iconUrl, ArticleImageType.THUMBNAIL_IMAGE, R.drawable.ic_placeholder_logo) }
                    }
                }
            }
        }
        return jobs.awaitAll()
    }

    private suspend fun load(key: String, url: String, type: ArticleImageType, placeholder: Int?): ImageCacheItem {
        val bitmap = cache[key] ?: imageLoader.loadImage(url, type, placeholder)?.also { cache[key] = it }
        return ImageCacheItem(key, bitmap)
    }
}
