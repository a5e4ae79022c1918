/*
 * Wraps a list of regular article models as one view item.
 */
package app.feed.ui

data class MinusOneRegularArticleGroupModel(
    val index: Int,
    val feedItems: List<MinusOneRegularArticleModel>
) : BaseViewItem(index) {
    /**
     * The view type equals index, as in the header model.
     */
    override fun getViewType(): Int = index
}
