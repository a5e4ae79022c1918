/*
 * Loads an article entity's publisher icon at thumbnail size with the loading placeholder drawable
 * and returns the loader's nullable bitmap as is.
 */
package minusone.data

import android.graphics.Bitmap
import app.articleimage.ArticleImageType
import app.feed.entity.ArticleEntity

private suspend fun CacheIconCoroutine(
    repository: MinusOneFeedRepository,
    item: ArticleEntity,
): Bitmap? {
    return repository.imageLoader.loadImage(
        item.publisherIconUrl,
        ArticleImageType.THUMBNAIL_IMAGE,
        R.drawable.article_image_loading_placeholder
    )
}
