package app.action

import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import ordering.OrderingMode
import ui.card.AspectRatio
import ui.card.CardInteractionStatus

/**
 * A card collection as app.cards.CardsRepository loads it: the collection's cards with the
 * collection's theme; CardsCollectionLoader makes the UI model from it.
 */
data class CollectionDto(
    val id: String,
    val name: String,
    val categories: List<String>?,
    val categoryDetails: List<StorytellerCategory>,
    val cards: List<Card>,
    val theme: CardTheme,
    val orderingMode: OrderingMode,
) {
    data class Card(
        val id: String,
        val title: String?,
        val subHeading: String?,
        val background: CardBackground,
        val aspectRatio: AspectRatio,
        val textOverContent: Boolean,
        val action: Action?,
        val buttonText: String?,
        val interactionStatus: CardInteractionStatus,
    )
}
