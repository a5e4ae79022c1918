/*
 * View item for a header article. The bitmap defaults to null and the icon bitmaps to an empty
 * list, so the model can be built from URLs alone.
 */
package app.feed.ui

import android.graphics.Bitmap

data class MinusOneHeaderArticleModel(
    val id: String,
    val title: String,
    val publisherName: String,
    val publisherIconUrls: List<String>,
    val articleUrl: String,
    val imageUrl: String,
    val bitmap: Bitmap? = null,
    val publisherIconsBitmaps: List<Bitmap> = listOf(),
    val itemType: ArticleType?,
    val index: Int
) : BaseViewItem(index) {
    /**
     * The view type equals index, so each distinct index gives its own view type.
     */
    override fun getViewType(): Int = index
}
