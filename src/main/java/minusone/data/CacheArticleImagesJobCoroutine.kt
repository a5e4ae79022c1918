package minusone.data

import android.graphics.Bitmap
import app.articleimage.ArticleImageType
import app.feed.entity.GarretixEntity

/**
 * Header-size load for a garretix's image; no placeholder is passed.
 */
private suspend fun CacheArticleImagesJobCoroutine(
    repository: MinusOneFeedRepository,
    item: GarretixEntity,
): Bitmap? {
    return repository.imageLoader.loadImage(
        item.imageUrl,
        ArticleImageType.HEADER_ARTICLE_IMAGE
    )
}
