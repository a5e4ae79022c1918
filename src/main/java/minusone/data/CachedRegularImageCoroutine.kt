/*
 * Loads a regular article's image at small-article size, with the loading placeholder and round
 * set, and wraps it in an ImageCacheItem keyed by the article's id; a null bitmap stays null.
 */
package minusone.data

import app.articleimage.ArticleImageType
import app.articleimage.ImageCacheItem
import app.feed.ui.RegularArticleModel

internal suspend fun CachedRegularImageCoroutine(
    item: RegularArticleModel,
    repository: MinusOneFeedRepository
): ImageCacheItem {
    return ImageCacheItem(
        id = item.id,
        bitmap = repository.imageLoader.loadImage(
            url = item.imageUrl,
            articleImageType = ArticleImageType.SMALL_ARTICLE_IMAGE,
            placeholder = R.drawable.article_image_loading_placeholder,
            round = true
        )
    )
}
