/*
 * Describes a group of stories in the feed: title, category and collection ids, item count,
 * subscription flag, layout mode, gradient colors and an optional more button. Only id is passed
 * to ContentCard, so unlike the item cards it supplies no tracker URLs. equals and hashCode cover
 * every constructor property by hand, in the same order.
 */
package app.feed.model

import status.time.GradientColor

public data class StorytellerGroupModel(
    override val id: String,
    val index: Int?,
    val title: String,
    val categoryId: String,
    val collectionId: String,
    val numberOfItems: Int,
    val showSubscriptionButton: Boolean,
    val layoutType: LayoutMode,
    val gradientColors: List<GradientColor>,
    val moreButton: ItemTemplate?,
) : ContentCard(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorytellerGroupModel) return false

        if (id != other.id) return false
        if (index != other.index) return false
        if (title != other.title) return false
        if (categoryId != other.categoryId) return false
        if (collectionId != other.collectionId) return false
        if (numberOfItems != other.numberOfItems) return false
        if (showSubscriptionButton != other.showSubscriptionButton) return false
        if (layoutType != other.layoutType) return false
        if (gradientColors != other.gradientColors) return false
        // Equality here falls to the ItemTemplate subtype, so a WebViewButton matches only with
        // the same label and url; two nulls are equal.
        if (moreButton != other.moreButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + numberOfItems.hashCode()
        result = 31 * result + showSubscriptionButton.hashCode()
        result = 31 * result + layoutType.hashCode()
        // A list's hash depends on order, so the same gradient colors in a different order give a
        // different hash and fail equals.
        result = 31 * result + gradientColors.hashCode()
        result = 31 * result + (moreButton?.hashCode() ?: 0)
        return result
    }
}
