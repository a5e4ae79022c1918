/*
 * Loads an article entity's image at header size without a placeholder and returns the loader's
 * nullable bitmap unchanged.
 */
package minusone.data

import android.graphics.Bitmap
import app.articleimage.ArticleImageType
import app.feed.entity.ArticleEntity

private suspend fun CacheHeaderImagesJobCoroutine(
    repository: MinusOneFeedRepository,
    item: ArticleEntity,
): Bitmap? {
    return repository.imageLoader.loadImage(
        item.imageUrl,
        ArticleImageType.HEADER_ARTICLE_IMAGE
    )
}
