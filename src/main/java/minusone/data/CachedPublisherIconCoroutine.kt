/*
 * Loads a publisher icon at thumbnail size, rounded and with the loading placeholder, then passes
 * a non-null result through processAndRoundCorners. The URL passed in as publisherName is also
 * used as the item's id.
 */
package minusone.data

import app.articleimage.ArticleImageType
import app.articleimage.ImageCacheItem

internal suspend fun CachedPublisherIconCoroutine(
    repository: MinusOneFeedRepository,
    publisherName: String
): ImageCacheItem {
    val bitmap =
        repository.imageLoader.loadImage(
            url = publisherName,
            articleImageType = ArticleImageType.THUMBNAIL_IMAGE,
            placeholder = R.drawable.article_image_loading_placeholder,
            round = true
        )

    return ImageCacheItem(
        id = publisherName,
        bitmap = if (bitmap != null) {
            repository.imageRepository.processAndRoundCorners(bitmap)
        } else {
            null
        },
    )
}
