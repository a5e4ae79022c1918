package minusone.data

import android.graphics.Bitmap
import app.articleimage.ArticleImageType
import app.feed.entity.GarretixEntity

/**
 * Same small-image load as for article entities, but taking the image URL from a garretix entity.
 */
private suspend fun CacheArticleThumbnailCoroutine(
    repository: MinusOneFeedRepository,
    item: GarretixEntity,
): Bitmap? {
    return repository.imageLoader.loadImage(
        item.imageUrl,
        ArticleImageType.SMALL_ARTICLE_IMAGE,
        R.drawable.article_image_loading_placeholder
    )
}
