/*
 * Loads an article entity's main image at small-article size with the loading placeholder and
 * passes the loader's nullable bitmap straight back.
 */
package minusone.data

import android.graphics.Bitmap
import app.articleimage.ArticleImageType
import app.feed.entity.ArticleEntity

private suspend fun CacheThumbnailCoroutine(
    repository: MinusOneFeedRepository,
    item: ArticleEntity,
): Bitmap? {
    return repository.imageLoader.loadImage(
        item.imageUrl,
        ArticleImageType.SMALL_ARTICLE_IMAGE,
        R.drawable.article_image_loading_placeholder
    )
}
