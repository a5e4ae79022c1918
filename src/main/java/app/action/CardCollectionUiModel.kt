/*
 * Holds one card collection ready for display: its identity, its optional category names and
 * details, its cards, and how they are ordered.
 */
package app.action

import com.torsano.domain.entities.StorytellerCategory
import ordering.OrderingMode
import kotlinx.collections.immutable.ImmutableList

public data class CardCollectionUiModel(
    val id: String,
    val name: String,
    val categories: ImmutableList<String>?,
    val categoryDetails: ImmutableList<StorytellerCategory>?,
    val cards: ImmutableList<CardUiModel>,
    val orderingMode: OrderingMode
)
