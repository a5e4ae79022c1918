/*
 * Holds a titled group of nested Identifiable items with category, layout, gradient colors,
 * subscription flag and an optional more-button template.
 */
package app.feed.model

import status.time.GradientColor

data class ContentGroupModel(
    override val id: String,
    val index: Int?,
    val items: List<Identifiable>,
    val title: String,
    val categoryId: String,
    val showSubscriptionButton: Boolean,
    val layoutType: LayoutMode,
    val gradientColors: List<GradientColor>,
    val moreButton: ItemTemplate?,
) : ContentCard(
    id,
)
