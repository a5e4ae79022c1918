/*
 * Data for one entry in MinusOneRegularArticleGroupModel.feedItems; unlike the header model, it is
 * not a BaseViewItem itself.
 */
package app.feed.ui

import android.graphics.Bitmap

/**
 * The bitmaps default to null and an empty list, so an instance can carry only URLs.
 */
data class MinusOneRegularArticleModel(
    val id: String,
    val title: String,
    val publisherName: String,
    val publisherIconUrls: List<String>,
    val articleUrl: String,
    val imageUrl: String,
    val bitmap: Bitmap? = null,
    val publisherIconsBitmaps: List<Bitmap> = listOf(),
    val itemType: ArticleType?,
    val indexWithinCard: Int
)
