/*
 * Pairs a cache key with a bitmap that may be null.
 */
package app.articleimage

import android.graphics.Bitmap

data class ImageCacheItem(
    val key: String,
    val bitmap: Bitmap?,
)
