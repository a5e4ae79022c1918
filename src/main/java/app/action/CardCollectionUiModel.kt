package app.action

import com.torsano.domain.entities.StorytellerCategory
import ordering.OrderingMode
import collections.ActionList

/**
 * Category lists may be null, while cards are always present.
 */
public data class CardCollectionUiModel(
    val id: String,
    val name: String,
    val categories: ActionList<String>?,
    val categoryDetails: ActionList<StorytellerCategory>?,
    val cards: ActionList<CardUiModel>,
    val orderingMode: OrderingMode
)
