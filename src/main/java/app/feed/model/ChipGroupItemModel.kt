/*
 * Holds a titled, styled group of chips with a nullable feed position.
 */
package app.feed.model

import app.feed.chip.ChipModel

data class ChipGroupItemModel(
    override val id: String,
    val index: Int?,
    val title: String,
    val layoutType: ItemStyle,
    val chips: List<ChipModel>,
) : ContentCard(
    id,
)
