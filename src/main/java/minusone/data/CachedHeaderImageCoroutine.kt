/*
 * Loads a header model's image at header size without a placeholder and wraps it in an
 * ImageCacheItem keyed by the model's id; a null bitmap stays null.
 */
package minusone.data

import app.articleimage.ArticleImageType
import app.articleimage.ImageCacheItem
import app.feed.ui.MinusOneHeaderArticleModel

internal suspend fun CachedHeaderImageCoroutine(
    item: MinusOneHeaderArticleModel,
    repository: MinusOneFeedRepository
): ImageCacheItem {
    return ImageCacheItem(
        id = item.id,
        bitmap = repository.imageLoader.loadImage(
            url = item.imageUrl,
            articleImageType = ArticleImageType.HEADER_ARTICLE_IMAGE
        )
    )
}
